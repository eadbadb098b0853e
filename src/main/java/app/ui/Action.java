/*
 * Defines a fixed set of actions as classes nested in an abstract base. Share carries a title and
 * a message, while ConfirmExit, Continue and Exit hold no state and are reached through their
 * INSTANCE fields. Share values are equal when their fields match; each of the other three is
 * equal to any object of its own class.
 */
package app.ui;

import java.util.Objects;

public abstract class Action {

    /**
     * The constructor is private, so only classes nested in Action can call it, and no outside
     * code can add a subclass.
     */
    private Action() {
    }

    public static final class Share extends Action {
        private final String message;

        private final String title;

        /**
         * Both values are stored as given, with no null checks.
         */
        public Share(String title, String message) {
            super();
            this.title = title;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Share)) {
                return false;
            }
            Share share = (Share) other;
            // Both fields are compared with Objects.equals, so a null title matches another null
            // title.
            if (!Objects.equals(this.title, share.title)) {
                return false;
            }
            if (!Objects.equals(this.message, share.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            // A null title contributes 0. For title "a" and message "b" the result is 97 * 31 + 98
            // = 3105.
            return (title == null ? 0 : title.hashCode()) * 31 + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Share(title=" + this.title + ", message=" + this.message + ")";
        }
    }

    public static final class ConfirmExit extends Action {
        /**
         * The constructor is private, so this field holds the only instance; equals still accepts
         * any ConfirmExit by its type.
         */
        public static final ConfirmExit INSTANCE = new ConfirmExit();

        private ConfirmExit() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmExit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every ConfirmExit
            // as equal.
            return 1013740102;
        }

        @Override
        public String toString() {
            return "ConfirmExit";
        }
    }

    public static final class Continue extends Action {
        public static final Continue INSTANCE = new Continue();

        private Continue() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Continue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a constant for the same reason as in ConfirmExit, since every Continue is
            // equal.
            return -1189129377;
        }

        @Override
        public String toString() {
            return "Continue";
        }
    }

    public static final class Exit extends Action {
        public static final Exit INSTANCE = new Exit();

        private Exit() {
            super();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Exit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a constant because equals treats every Exit as equal.
            return 1039006678;
        }

        @Override
        public String toString() {
            return "Exit";
        }
    }
}
