/*
 * Names four navigation moves a stats screen can request as singleton variants: opening the
 * Telvafen, letters or numbers stats, or exiting. Each variant has a private constructor, a public
 * INSTANCE, an equals that accepts any instance of its own class, a fixed hashCode and a short
 * toString name. None of them carries data.
 */
package app.stats;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatsNavAction {
    /**
     * The marker is ignored. Variants pass null to reach the private constructor.
     */
    public StatsNavAction(DefaultConstructorMarker marker) {
        this();
    }

    private StatsNavAction() {}

    public static final class TelvafenStatsAction extends StatsNavAction {
        /**
         * The only instance, since the constructor is private. equals still tests the type rather
         * than identity.
         */
        public static final StatsNavAction.TelvafenStatsAction INSTANCE = new StatsNavAction.TelvafenStatsAction();

        private TelvafenStatsAction() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsNavAction.TelvafenStatsAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so the hash does not depend on object identity and is the same on
            // every run. The four variants use four different constants.
            return -1837971291;
        }

        @Override
        public String toString() {
            // Like the other variants, the name drops the Action suffix.
            return "TelvafenStats";
        }
    }

    public static final class ExitAction extends StatsNavAction {
        public static final StatsNavAction.ExitAction INSTANCE = new StatsNavAction.ExitAction();

        private ExitAction() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsNavAction.ExitAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -542409947;
        }

        @Override
        public String toString() {
            // Unlike the others, this variant's name has no Stats part.
            return "Exit";
        }
    }

    public static final class LettersStatsAction extends StatsNavAction {
        public static final StatsNavAction.LettersStatsAction INSTANCE = new StatsNavAction.LettersStatsAction();

        private LettersStatsAction() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsNavAction.LettersStatsAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1330699929;
        }

        @Override
        public String toString() {
            return "LettersStats";
        }
    }

    public static final class NumbersStatsAction extends StatsNavAction {
        public static final StatsNavAction.NumbersStatsAction INSTANCE = new StatsNavAction.NumbersStatsAction();

        private NumbersStatsAction() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsNavAction.NumbersStatsAction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1842516100;
        }

        @Override
        public String toString() {
            return "NumbersStats";
        }
    }
}
