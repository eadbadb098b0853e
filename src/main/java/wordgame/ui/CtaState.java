/*
 * A closed set of call-to-action states, Enabled, Loading and None, each kept as a single
 * INSTANCE; the constructor is private and reached only through the marker constructor that the
 * nested subclasses call.
 */
package wordgame.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CtaState {
    public static final class Enabled extends CtaState {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
            super(null);
        }

        /**
         * Equality is by type, so any Enabled equals INSTANCE, and the fixed hashCode below keeps
         * equal values hashing alike.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Enabled)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -953181760;
        }

        public String toString() {
            return "Enabled";
        }
    }

    public static final class Loading extends CtaState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        /**
         * Equality is by type alone, matching the constant hash returned below.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 993062843;
        }

        public String toString() {
            return "Loading";
        }
    }

    private CtaState() {
    }

    public /* synthetic */ CtaState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class None extends CtaState {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        /**
         * As with the other cases, any None is equal to INSTANCE.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof None)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1982286105;
        }

        public String toString() {
            return "None";
        }
    }
}
