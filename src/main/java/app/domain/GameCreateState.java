/*
 * Represents the result of creating a game as either a shared Failure singleton or a Success
 * carrying the new game's id. The nested subclasses reach the private no-argument constructor
 * through the public one by passing null as the marker.
 */
package app.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GameCreateState {

    public GameCreateState(DefaultConstructorMarker marker) {
        this();
    }

    private GameCreateState() {
    }

    public static final class Failure extends GameCreateState {
        /**
         * Failure carries no data, so one shared instance serves every failed creation.
         */
        public static final GameCreateState.Failure INSTANCE = new GameCreateState.Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Success extends GameCreateState {
        private final int gameId;

        public Success(int gameId) {
            super(null);
            this.gameId = gameId;
        }

        public final int getGameId() {
            return gameId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GameCreateState.Success)) {
                return false;
            }
            GameCreateState.Success other = (GameCreateState.Success) o;
            // Equality rests on gameId alone, matching hashCode below, so Success(5) equals any
            // other Success(5).
            return gameId == other.gameId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(gameId);
        }

        @Override
        public String toString() {
            return "Success(gameId=" + gameId + ")";
        }
    }
}
