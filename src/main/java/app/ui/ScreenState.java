/*
 * Models screen contents as one of two classes nested in an abstract base. Loading holds only a
 * placeholder string. Data holds a selection, yourWord, remainingLetters, maxes, otherWords, a
 * message, an isValid flag and an emojiDecoration list. Both keep their values in final fields and
 * define equals, hashCode and toString over those values, so two states with the same contents
 * compare equal and print alike.
 */
package app.ui;

import java.util.List;
import java.util.Objects;

public abstract class ScreenState {

    /**
     * This constructor is private, so only Data and Loading can extend ScreenState, and no other
     * variant can be added outside this class.
     */
    private ScreenState() {
    }

    public static final class Data extends ScreenState {

        private final String selection;

        private final String yourWord;
        private final String remainingLetters;

        /**
         * The lists are stored by reference, not copied. Later changes the caller makes to a
         * passed list show through the getters and change the results of equals and hashCode.
         */
        private final List maxes;
        private final List otherWords;

        private final String message;

        private final boolean isValid;

        /**
         * This list may be null: hashCode maps a null list to 0, and equals matches null with
         * null.
         */
        private final List emojiDecoration;

        public Data(String selection, String yourWord, String remainingLetters, List maxes, List otherWords, String message, boolean isValid,
                    List emojiDecoration) {
            super();
            this.selection = selection;
            this.yourWord = yourWord;
            this.remainingLetters = remainingLetters;
            this.maxes = maxes;
            this.otherWords = otherWords;
            this.message = message;
            this.isValid = isValid;
            this.emojiDecoration = emojiDecoration;
        }

        public final List getEmojiDecoration() {
            return this.emojiDecoration;
        }

        public final List getMaxes() {
            return this.maxes;
        }

        public final String getMessage() {
            return this.message;
        }

        public final List getOtherWords() {
            return this.otherWords;
        }

        public final String getRemainingLetters() {
            return this.remainingLetters;
        }

        public final String getYourWord() {
            return this.yourWord;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            // Every field is compared in declaration order. Lists use List.equals, which compares
            // elements in order, so the same words in a different order make two states unequal.
            Data data = (Data) other;
            if (!Objects.equals(this.selection, data.selection)) {
                return false;
            }
            if (!Objects.equals(this.yourWord, data.yourWord)) {
                return false;
            }
            if (!Objects.equals(this.remainingLetters, data.remainingLetters)) {
                return false;
            }
            if (!Objects.equals(this.maxes, data.maxes)) {
                return false;
            }
            if (!Objects.equals(this.otherWords, data.otherWords)) {
                return false;
            }
            if (!Objects.equals(this.message, data.message)) {
                return false;
            }
            if (this.isValid != data.isValid) {
                return false;
            }
            if (!Objects.equals(this.emojiDecoration, data.emojiDecoration)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The first seven fields are folded in with the multiplier 31, one multiply per field,
            // and then the emoji list's hash is added. Boolean.hashCode gives 1231 for true and
            // 1237 for false.
            int result = ((((((this.selection.hashCode() * 31 + this.yourWord.hashCode()) * 31
                    + this.remainingLetters.hashCode()) * 31 + this.maxes.hashCode()) * 31
                    + this.otherWords.hashCode()) * 31 + this.message.hashCode()) * 31
                    + Boolean.hashCode(this.isValid)) * 31;
            List emojiDecoration = this.emojiDecoration;
            return result + (emojiDecoration == null ? 0 : emojiDecoration.hashCode());
        }

        @Override
        public String toString() {
            return "Data(selection=" + this.selection + ", yourWord=" + this.yourWord + ", remainingLetters="
                    + this.remainingLetters + ", maxes=" + this.maxes + ", otherWords=" + this.otherWords
                    + ", message=" + this.message + ", isValid=" + this.isValid + ", emojiDecoration="
                    + this.emojiDecoration + ")";
        }
    }

    public static final class Loading extends ScreenState {

        private final String placeholder;

        /**
         * Two Loading states are equal only when their placeholders match by Objects.equals.
         */
        public Loading(String placeholder) {
            super();
            this.placeholder = placeholder;
        }

        public final String getPlaceholder() {
            return this.placeholder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) other;
            if (!Objects.equals(this.placeholder, loading.placeholder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result equals the placeholder's own hash, so new Loading("x") hashes to 120, the
            // same as "x".
            return this.placeholder.hashCode();
        }

        @Override
        public String toString() {
            return "Loading(placeholder=" + this.placeholder + ")";
        }
    }
}
