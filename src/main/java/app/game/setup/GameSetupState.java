/*
 * Closed set of screen states for game setup: a configurable setup form, a nickname update prompt,
 * or an error message. Each state is an immutable value with field-wise equals and hashCode, so
 * comparing the old and new state detects real changes. The base constructor is private, so the
 * three nested classes shown are the only subclasses that can be made, and code can branch on the
 * variant with instanceof checks.
 */
package app.game.setup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Nested subclasses reach the private constructor through the marker constructor by passing null.
 */
public abstract class GameSetupState {

    /**
     * Error state that carries a message to show and whether creating a game is still allowed
     * despite the error.
     */
    public static final class CustomError extends GameSetupState {
        private final boolean canCreate;
        private final String message;

        /**
         * The message must be non-null; the boolean has no check because a primitive cannot be
         * null.
         */
        public CustomError(String message, boolean canCreate) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.canCreate = canCreate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CustomError)) {
                return false;
            }
            CustomError customError = (CustomError) other;
            return Intrinsics.areEqual(this.message, customError.message) && this.canCreate == customError.canCreate;
        }

        public final boolean getCanCreate() {
            return this.canCreate;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * Example: message "x" (hash 120) with canCreate true gives 120*31 + 1231 = 4951; with
         * false it gives 120*31 + 1237 = 4957, so the flag alone changes the hash.
         */
        public int hashCode() {
            return (this.message.hashCode() * 31) + Boolean.hashCode(this.canCreate);
        }

        public String toString() {
            return "CustomError(message=" + this.message + ", canCreate=" + this.canCreate + ")";
        }
    }

    /**
     * Setup form state: a header, the private and bot toggles, a description for each game kind
     * and the list of formats to choose from.
     */
    public static final class Setup extends GameSetupState {
        private final String botGameDescription;
        private final boolean botGame;
        private final List<GameFormat> gameFormats;
        private final String header;
        private final boolean privateGame;
        private final String privateGameDescription;
        private final String publicGameDescription;

        /**
         * All five reference parameters are null-checked before any field is assigned, so a null
         * anywhere throws and no partly built instance escapes. The list is stored as given and
         * not copied.
         */
        public Setup(String header, boolean privateGame, boolean botGame, String privateGameDescription, String publicGameDescription, String botGameDescription, List<GameFormat> gameFormats) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(privateGameDescription, "privateGameDescription");
            Intrinsics.checkNotNullParameter(publicGameDescription, "publicGameDescription");
            Intrinsics.checkNotNullParameter(botGameDescription, "botGameDescription");
            Intrinsics.checkNotNullParameter(gameFormats, "gameFormats");
            this.header = header;
            this.privateGame = privateGame;
            this.botGame = botGame;
            this.privateGameDescription = privateGameDescription;
            this.publicGameDescription = publicGameDescription;
            this.botGameDescription = botGameDescription;
            this.gameFormats = gameFormats;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Setup)) {
                return false;
            }
            Setup setup = (Setup) other;
            // The checks run in declaration order and stop at the first mismatch. The gameFormats
            // lists compare element by element, using GameFormat.equals, so a change to any
            // format's selected flag makes two setups unequal.
            return Intrinsics.areEqual(this.header, setup.header) && this.privateGame == setup.privateGame && this.botGame == setup.botGame && Intrinsics.areEqual(this.privateGameDescription, setup.privateGameDescription) && Intrinsics.areEqual(this.publicGameDescription, setup.publicGameDescription) && Intrinsics.areEqual(this.botGameDescription, setup.botGameDescription) && Intrinsics.areEqual(this.gameFormats, setup.gameFormats);
        }

        public final String getBotGameDescription() {
            return this.botGameDescription;
        }

        public final boolean getBotGame() {
            return this.botGame;
        }

        public final List<GameFormat> getGameFormats() {
            return this.gameFormats;
        }

        public final boolean getPrivateGame() {
            return this.privateGame;
        }

        public final String getPrivateGameDescription() {
            return this.privateGameDescription;
        }

        public final String getPublicGameDescription() {
            return this.publicGameDescription;
        }

        public int hashCode() {
            // Seven fields are folded left to right, each step multiplying the running value by 31
            // before adding the next field's hash. Booleans add 1231 for true and 1237 for false,
            // so flipping either toggle changes the result.
            return (((((((((((this.header.hashCode() * 31) + Boolean.hashCode(this.privateGame)) * 31) + Boolean.hashCode(this.botGame)) * 31) + this.privateGameDescription.hashCode()) * 31) + this.publicGameDescription.hashCode()) * 31) + this.botGameDescription.hashCode()) * 31) + this.gameFormats.hashCode();
        }

        public String toString() {
            // The privateGame field is printed under the key "private", not under its field name.
            return "Setup(header=" + this.header + ", private=" + this.privateGame + ", botGame=" + this.botGame + ", privateGameDescription=" + this.privateGameDescription + ", publicGameDescription=" + this.publicGameDescription + ", botGameDescription=" + this.botGameDescription + ", gameFormats=" + this.gameFormats + ")";
        }
    }

    /**
     * Prompt for choosing a new nickname: a title, a message and a list of suggested names.
     */
    public static final class UpdateNickname extends GameSetupState {
        private final String message;
        private final List<String> suggestions;
        private final String title;

        public UpdateNickname(String title, String message, List<String> suggestions) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
            this.title = title;
            this.message = message;
            this.suggestions = suggestions;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateNickname)) {
                return false;
            }
            UpdateNickname updateNickname = (UpdateNickname) other;
            // Suggestions compare as lists, so the same names in a different order make the states
            // unequal.
            return Intrinsics.areEqual(this.title, updateNickname.title) && Intrinsics.areEqual(this.message, updateNickname.message) && Intrinsics.areEqual(this.suggestions, updateNickname.suggestions);
        }

        public final String getMessage() {
            return this.message;
        }

        public final List<String> getSuggestions() {
            return this.suggestions;
        }

        public final String getTitle() {
            return this.title;
        }

        public int hashCode() {
            return (((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.suggestions.hashCode();
        }

        public String toString() {
            return "UpdateNickname(title=" + this.title + ", message=" + this.message + ", suggestions=" + this.suggestions + ")";
        }
    }

    /**
     * Being private, this constructor stops any subclass outside this class from being declared.
     */
    private GameSetupState() {
    }

    /**
     * The marker is ignored; it only gives the nested subclasses a way to reach the private
     * constructor.
     */
    public GameSetupState(DefaultConstructorMarker marker) {
        this();
    }
}
