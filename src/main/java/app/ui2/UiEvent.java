/*
 * Represents events as a closed set of types: results for a challenge id, upgrade, exit, starting
 * a challenge by local game id, and a dialog with title and body. Events with data compare by
 * their fields. Upgrade and Exit are single shared instances with private constructors and no
 * state, so any two of the same kind are equal.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract sealed class UiEvent {
    /**
     * The private constructor plus sealed keeps the five nested classes as the only subclasses.
     */
    private UiEvent() {}

    public static final class ViewResults extends UiEvent {
        private final @NonNull String challengeId;
        public ViewResults(@NonNull String challengeId) {
            // Throws if challengeId is null, so equals and hashCode can use it without null
            // handling.
            Intrinsics.checkNotNullParameter(challengeId, "challengeId");
            this.challengeId = challengeId;
        }

        public final @NonNull String getChallengeId() {
            return challengeId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewResults)) {
                return false;
            }
            ViewResults other = (ViewResults) o;
            return Intrinsics.areEqual(challengeId, other.challengeId);
        }

        @Override
        public int hashCode() {
            return challengeId.hashCode();
        }

        @Override
        public String toString() {
            return "ViewResults(challengeId=" + challengeId + ")";
        }
    }

    public static final class Upgrade extends UiEvent {
        /**
         * INSTANCE is the only Upgrade object, as the constructor is private.
         */
        public static final @NonNull Upgrade INSTANCE = new Upgrade();
        private Upgrade() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Upgrade;
        }

        @Override
        public int hashCode() {
            // A fixed value is enough since all Upgrade objects are equal and carry no state.
            return -1222632447;
        }

        @Override
        public String toString() {
            return "Upgrade";
        }
    }

    public static final class Exit extends UiEvent {
        public static final @NonNull Exit INSTANCE = new Exit();
        private Exit() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Exit;
        }

        @Override
        public int hashCode() {
            // Fixed for the same reason as Upgrade's hash; the two constants differ, so the two
            // singletons do not share a hash.
            return -836695719;
        }

        @Override
        public String toString() {
            return "Exit";
        }
    }

    public static final class StartChallenge extends UiEvent {
        /**
         * A primitive long, so no null check is needed and equality is a plain value comparison.
         */
        private final long localGameId;
        public StartChallenge(long localGameId) {
            this.localGameId = localGameId;
        }

        public final long getLocalGameId() {
            return localGameId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartChallenge)) {
                return false;
            }
            StartChallenge other = (StartChallenge) o;
            return localGameId == other.localGameId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones: 5 gives 5, while -1 gives 0
            // because both halves are all ones.
            return Long.hashCode(localGameId);
        }

        @Override
        public String toString() {
            return "StartChallenge(localGameId=" + localGameId + ")";
        }
    }

    public static final class ShowDialog extends UiEvent {
        private final @NonNull String title;
        private final @NonNull String body;
        /**
         * Both title and body are checked non-null; equals compares title first, then body.
         */
        public ShowDialog(@NonNull String title, @NonNull String body) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            this.title = title;
            this.body = body;
        }

        public final @NonNull String getBody() {
            return body;
        }

        public final @NonNull String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDialog)) {
                return false;
            }
            ShowDialog other = (ShowDialog) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            return Intrinsics.areEqual(body, other.body);
        }

        @Override
        public int hashCode() {
            // Example: title "a" (97) and body "b" (98) hash to 97*31+98 = 3105.
            return title.hashCode() * 31 + body.hashCode();
        }

        @Override
        public String toString() {
            // Printed with the prefix Dialog rather than the class name ShowDialog.
            return "Dialog(title=" + title + ", body=" + body + ")";
        }
    }
}
