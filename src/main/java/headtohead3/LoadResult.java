/*
 * Closed result type for loading a head-to-head game: either Success with the loaded
 * GameData.HeadToHead, or CustomError with a message and a canCreate flag. Callers tell the cases
 * apart by instanceof. Both nested classes are final value types with equality over their fields.
 */
package headtohead3;

import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.GameData;

public abstract class LoadResult {

    /**
     * Private so that only the nested Success and CustomError can extend it, which keeps the set
     * of outcomes fixed.
     */
    private LoadResult() {
    }

    public static final class Success extends LoadResult {

        private final GameData.HeadToHead headToHead;

        public Success(final GameData.HeadToHead headToHead) {
            // A null game fails here, so a Success always holds a value.
            Intrinsics.checkNotNullParameter(headToHead, "headToHead");

            this.headToHead = headToHead;
        }

        public final GameData.HeadToHead getHeadToHead() {
            return headToHead;
        }

        @Override
        public boolean equals(final Object other)
        {
            if (this==other){
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Equality rests on the wrapped game's own equals.
            if (!Intrinsics.areEqual(this.headToHead, ((Success)other).headToHead)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: only the wrapped game is hashed.
            return headToHead.hashCode();
        }

        public String toString() {
            return "Success(headToHead=" + headToHead + ")";
        }
    }

    public static final class CustomError extends LoadResult {
        private final String message;
        private final boolean canCreate;

        public CustomError(final String message, final boolean canCreate) {
            // message must be non-null; canCreate is a plain boolean with no default.
            Intrinsics.checkNotNullParameter(message, "message");

            this.message = message;
            this.canCreate = canCreate;
        }

        public final boolean isCanCreate() {
            return canCreate;
        }

        public final String getMessage() {
            return message;
        }


        @Override
        public boolean equals(final Object other)
        {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CustomError)) {
                return false;
            }

            // Two errors are equal only if both the message text and canCreate match.
            if (!Intrinsics.areEqual(this.message, ((CustomError)other).message)) {
                return false;
            }

            if (this.canCreate != ((CustomError)other).canCreate) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.message.hashCode();
            result = (31 * result) + (Boolean.hashCode(this.canCreate));
            return result;
        }

        public String toString() {
            return "CustomError(message=" + this.message + ", canCreate=" + this.canCreate + ")";
        }
    }
}
