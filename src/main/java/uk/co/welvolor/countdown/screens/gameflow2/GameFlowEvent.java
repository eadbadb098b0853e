/*
 * Defines the events GameFlowNavigatorImpl passes to its GameFlowListener. EarlyExit,
 * RoundFinished and StartNextRound carry no data and each exists as one shared INSTANCE, while
 * ReplayGame carries the GameFormat.VariableFormat to start again with. In this document the
 * navigator builds them only from fragment results, and each result handler sends at most one
 * event. Listeners can compare against INSTANCE, or against a new ReplayGame with an equal format.
 */
package uk.co.welvolor.countdown.screens.gameflow2;

import app.challenge.GameFormat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GameFlowEvent {
    // The marker argument is ignored; it only gives subclasses an accessible constructor.
    public GameFlowEvent(DefaultConstructorMarker marker) {
        this();
    }

    private GameFlowEvent() {
    }

    /**
     * Declares no equals, hashCode or toString, so it uses Object's identity versions. With only
     * INSTANCE available this matches the value equality of the other singletons.
     */
    public static final class EarlyExit extends GameFlowEvent {
        public static final uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.EarlyExit INSTANCE = new uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.EarlyExit();

        private EarlyExit() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class ReplayGame extends GameFlowEvent {
        /**
         * The format to replay, which the navigator builds from the scoreboard's format, variant
         * and round length.
         */
        private final GameFormat.VariableFormat formatIdentifier;

        public ReplayGame(GameFormat.VariableFormat formatIdentifier) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(formatIdentifier, "formatIdentifier");
            this.formatIdentifier = formatIdentifier;
        }

        public final GameFormat.VariableFormat getFormatIdentifier() {
            return this.formatIdentifier;
        }

        @Override
        public boolean equals(Object other) {
            // Two ReplayGame events are equal whenever their formats are equal, even if they are
            // different objects.
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.ReplayGame)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formatIdentifier, ((uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.ReplayGame)other).formatIdentifier)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.formatIdentifier.hashCode();
        }

        @Override
        public String toString() {
            return "ReplayGame(formatIdentifier=" + this.formatIdentifier + ")";
        }
    }

    public static final class RoundFinished extends GameFlowEvent {
        public static final uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.RoundFinished INSTANCE = new uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.RoundFinished();

        private RoundFinished() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.RoundFinished)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals because every RoundFinished is equal.
            return -148700864;
        }

        @Override
        public String toString() {
            return "RoundFinished";
        }
    }

    public static final class StartNextRound extends GameFlowEvent {
        public static final uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.StartNextRound INSTANCE = new uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.StartNextRound();

        private StartNextRound() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof uk.co.welvolor.countdown.screens.gameflow2.GameFlowEvent.StartNextRound)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return -1702376711;
        }

        @Override
        public String toString() {
            return "StartNextRound";
        }
    }
}
