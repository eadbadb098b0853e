package suggestions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GameMode
{
    // Used by the subclasses; the marker is always null
    public GameMode(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Every construction path ends here; subclasses reach it only through the public marker
     * constructor.
     */
    private GameMode() {}

    public static final class Telvolio extends GameMode {
        /**
         * The constructor is private, so this is the only Telvolio; equals therefore reduces to a
         * type check.
         */
        public static final Telvolio INSTANCE = new Telvolio();

        private Telvolio() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof Telvolio)) return false;
            return true;
        }

        public int hashCode() {
            // This is a fixed hash, which matches equals because every Telvolio is equal to every
            // other.
            return -1471873128;
        }

        public String toString() {
            return "Telvolio";
        }
    }

    public static final class Multiplayer extends GameMode {
        public static final Multiplayer INSTANCE = new Multiplayer();

        private Multiplayer() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            else if (!(other instanceof Multiplayer)) return false;
            return true;
        }

        public int hashCode() {
            return -1840536426;
        }

        public String toString() {
            return "Multiplayer";
        }
    }
}
