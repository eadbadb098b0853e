/*
 * A family of challenge states built as nested final value classes. Future carries an opening
 * time. The three Open leaves carry a player count and an expiry time, and the three Past leaves
 * carry a start time and a player count. CompletedOpen and Past.Completed also carry yourPosition.
 * Every leaf has a challenge id and a non-null Difficulty. Callers can branch on instanceof Open
 * or Past to handle a whole group, or on a leaf class for one state.
 */
package app.challenge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChallengeStatus {
    /**
     * Private, so it is reached only through the marker constructor below.
     */
    private ChallengeStatus() {
    }

    /**
     * The nested subclasses call this with null. The marker carries no data and only gives this
     * constructor a signature distinct from the private one.
     */
    public ChallengeStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The opening time is stored as given, with no unit or range check. Only type is null-checked,
     * because the other fields are primitives.
     */
    public static final class Future extends ChallengeStatus {
        private final int challengeId;
        private final long opensTimestamp;
        private final Difficulty type;

        public Future(int challengeId, long opensTimestamp, Difficulty type) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.challengeId = challengeId;
            this.opensTimestamp = opensTimestamp;
            this.type = type;
        }

        public final int getChallengeId() {
            return this.challengeId;
        }

        public final long getOpensTimestamp() {
            return this.opensTimestamp;
        }

        public final Difficulty getType() {
            return this.type;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Future)) {
                return false;
            }
            Future future = (Future) object;
            if (this.challengeId != future.challengeId) {
                return false;
            }
            if (this.opensTimestamp != future.opensTimestamp) {
                return false;
            }
            // Enum constants are singletons, so reference comparison matches exactly the same
            // constant.
            if (this.type != future.type) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: Future(5, 0L, t) gives (5*31 + 0)*31 + t.hashCode() = 4805 + t.hashCode().
            // Long.hashCode folds the high and low 32 bits with XOR. Enum hashCode is
            // identity-based, so these hashes can change between JVM runs and should not be
            // stored.
            return (((Integer.hashCode(this.challengeId) * 31) + Long.hashCode(this.opensTimestamp)) * 31) + this.type.hashCode();
        }

        public String toString() {
            return "Future(challengeId=" + this.challengeId + ", opensTimestamp=" + this.opensTimestamp + ", type=" + this.type + ")";
        }
    }

    /**
     * Adds no fields or behavior of its own. It only groups Available, CompletedOpen and Paused so
     * one instanceof Open test covers all three.
     */
    public static abstract class Open extends ChallengeStatus {
        private Open() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Same marker pattern as the base class: the leaves pass null, and the call goes on to the
         * private constructor.
         */
        public Open(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class Available extends Open {
            private final int challengeId;
            private final long expiresTimestamp;
            private final int numPlayers;
            private final Difficulty type;

            /**
             * Open leaves take (id, numPlayers, expiresTimestamp, type), while Past leaves take
             * (id, startTimeStamp, numPlayers, type). Count and time swap places between the two
             * groups, so copy call sites with care.
             */
            public Available(int challengeId, int numPlayers, long expiresTimestamp, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.numPlayers = numPlayers;
                this.expiresTimestamp = expiresTimestamp;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Checks the exact leaf class rather than Open, so a Paused or CompletedOpen
                // holding the same values is never equal to an Available.
                if (!(object instanceof Available)) {
                    return false;
                }
                Available available = (Available) object;
                if (this.challengeId != available.challengeId) {
                    return false;
                }
                if (this.numPlayers != available.numPlayers) {
                    return false;
                }
                if (this.expiresTimestamp != available.expiresTimestamp) {
                    return false;
                }
                if (this.type != available.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: Available(5, 2, 0L, t) gives ((5*31+2)*31+0)*31 + t.hashCode() =
                // 4867*31 + t.hashCode() = 150877 + t.hashCode().
                return (((((Integer.hashCode(this.challengeId) * 31) + Integer.hashCode(this.numPlayers)) * 31) + Long.hashCode(this.expiresTimestamp)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Available(challengeId=" + this.challengeId + ", numPlayers=" + this.numPlayers + ", expiresTimestamp=" + this.expiresTimestamp + ", type=" + this.type + ")";
            }
        }

        /**
         * Same Open fields plus yourPosition. Nothing here checks that yourPosition lies within
         * numPlayers.
         */
        public static final class CompletedOpen extends Open {
            private final int challengeId;
            private final long expiresTimestamp;
            private final int numPlayers;
            private final Difficulty type;
            private final int yourPosition;

            /**
             * numPlayers and yourPosition are both int and sit in the second and fourth slots.
             * Swapping them at a call site compiles and silently stores the wrong values.
             */
            public CompletedOpen(int challengeId, int numPlayers, long expiresTimestamp, int yourPosition, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.numPlayers = numPlayers;
                this.expiresTimestamp = expiresTimestamp;
                this.yourPosition = yourPosition;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final int getNumPlayers() {
                return this.numPlayers;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public final int getYourPosition() {
                return this.yourPosition;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Exact-class check again, so a CompletedOpen never equals a Past.Completed, even
                // though both carry a position.
                if (!(object instanceof CompletedOpen)) {
                    return false;
                }
                CompletedOpen completedOpen = (CompletedOpen) object;
                if (this.challengeId != completedOpen.challengeId) {
                    return false;
                }
                if (this.numPlayers != completedOpen.numPlayers) {
                    return false;
                }
                if (this.expiresTimestamp != completedOpen.expiresTimestamp) {
                    return false;
                }
                if (this.yourPosition != completedOpen.yourPosition) {
                    return false;
                }
                if (this.type != completedOpen.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Five-field fold with yourPosition mixed in before type. Example: id 1,
                // numPlayers 4, time 0, position 2 gives (((1*31+4)*31+0)*31+2)*31 = 1048637*31 =
                // 32507747, plus t.hashCode().
                return (((((((Integer.hashCode(this.challengeId) * 31) + Integer.hashCode(this.numPlayers)) * 31) + Long.hashCode(this.expiresTimestamp)) * 31) + Integer.hashCode(this.yourPosition)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Completed(challengeId=" + this.challengeId + ", numPlayers=" + this.numPlayers + ", expiresTimestamp=" + this.expiresTimestamp + ", yourPosition=" + this.yourPosition + ", type=" + this.type + ")";
            }
        }

        /**
         * Same four fields and constructor order as Available, but a separate class. The state is
         * told apart by class, not by any flag.
         */
        public static final class Paused extends Open {
            private final int challengeId;
            private final long expiresTimestamp;
            private final int numPlayers;
            private final Difficulty type;

            public Paused(int challengeId, int numPlayers, long expiresTimestamp, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.numPlayers = numPlayers;
                this.expiresTimestamp = expiresTimestamp;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Class check keeps a Paused distinct from an Available with identical fields.
                if (!(object instanceof Paused)) {
                    return false;
                }
                Paused paused = (Paused) object;
                if (this.challengeId != paused.challengeId) {
                    return false;
                }
                if (this.numPlayers != paused.numPlayers) {
                    return false;
                }
                if (this.expiresTimestamp != paused.expiresTimestamp) {
                    return false;
                }
                if (this.type != paused.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Same formula as Available, so a Paused and an Available with the same values
                // hash alike. equals still separates them by class, so hash-based collections stay
                // correct.
                return (((((Integer.hashCode(this.challengeId) * 31) + Integer.hashCode(this.numPlayers)) * 31) + Long.hashCode(this.expiresTimestamp)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Paused(challengeId=" + this.challengeId + ", numPlayers=" + this.numPlayers + ", expiresTimestamp=" + this.expiresTimestamp + ", type=" + this.type + ")";
            }
        }
    }

    /**
     * Groups Abandoned, Completed and Missed, which all hold startTimeStamp and numPlayers instead
     * of an expiry time. Like Open, it adds no fields.
     */
    public static abstract class Past extends ChallengeStatus {
        private Past() {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Leaves pass null here. The marker is ignored, and the call goes on to the private
         * constructor.
         */
        public Past(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Holds the Past fields and nothing else. Its shape matches Missed exactly.
         */
        public static final class Abandoned extends Past {
            private final int challengeId;
            private final long startTimeStamp;
            private final int numPlayers;
            private final Difficulty type;

            /**
             * Order is (id, startTimeStamp, numPlayers, type). An int given in the long slot
             * widens without error, so a swapped count and time can still compile.
             */
            public Abandoned(int challengeId, long startTimeStamp, int numPlayers, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.startTimeStamp = startTimeStamp;
                this.numPlayers = numPlayers;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final long getStartTimeStamp() {
                return this.startTimeStamp;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Exact-class check, so a Missed with the same fields is unequal.
                if (!(object instanceof Abandoned)) {
                    return false;
                }
                Abandoned abandoned = (Abandoned) object;
                if (this.challengeId != abandoned.challengeId) {
                    return false;
                }
                if (this.startTimeStamp != abandoned.startTimeStamp) {
                    return false;
                }
                if (this.numPlayers != abandoned.numPlayers) {
                    return false;
                }
                if (this.type != abandoned.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: Abandoned(3, 0L, 7, t) gives ((3*31+0)*31+7)*31 + t.hashCode() =
                // 2890*31 + t.hashCode() = 89590 + t.hashCode().
                return (((((Integer.hashCode(this.challengeId) * 31) + Long.hashCode(this.startTimeStamp)) * 31) + Integer.hashCode(this.numPlayers)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Abandoned(challengeId=" + this.challengeId + ", startTimeStamp=" + this.startTimeStamp + ", numPlayers=" + this.numPlayers + ", type=" + this.type + ")";
            }
        }

        /**
         * Past leaf with yourPosition. No check relates yourPosition to numPlayers.
         */
        public static final class Completed extends Past {
            private final int challengeId;
            private final long startTimeStamp;
            private final int numPlayers;
            private final int yourPosition;
            private final Difficulty type;

            /**
             * numPlayers and yourPosition are adjacent ints. Keep this order, because a swap
             * compiles.
             */
            public Completed(int challengeId, long startTimeStamp, int numPlayers, int yourPosition, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.startTimeStamp = startTimeStamp;
                this.numPlayers = numPlayers;
                this.yourPosition = yourPosition;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final int getNumPlayers() {
                return this.numPlayers;
            }

            public final long getStartTimeStamp() {
                return this.startTimeStamp;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public final int getYourPosition() {
                return this.yourPosition;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Matches only Past.Completed, not CompletedOpen.
                if (!(object instanceof Completed)) {
                    return false;
                }
                Completed completed = (Completed) object;
                if (this.challengeId != completed.challengeId) {
                    return false;
                }
                if (this.startTimeStamp != completed.startTimeStamp) {
                    return false;
                }
                if (this.numPlayers != completed.numPlayers) {
                    return false;
                }
                if (this.yourPosition != completed.yourPosition) {
                    return false;
                }
                if (this.type != completed.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Example: Completed(1, 0L, 4, 2, t) gives (((1*31+0)*31+4)*31+2)*31 = 29917*31 =
                // 927427, plus t.hashCode().
                return (((((((Integer.hashCode(this.challengeId) * 31) + Long.hashCode(this.startTimeStamp)) * 31) + Integer.hashCode(this.numPlayers)) * 31) + Integer.hashCode(this.yourPosition)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Completed(challengeId=" + this.challengeId + ", startTimeStamp=" + this.startTimeStamp + ", numPlayers=" + this.numPlayers + ", yourPosition=" + this.yourPosition + ", type=" + this.type + ")";
            }
        }

        /**
         * Same fields and constructor order as Abandoned, kept as a separate class so the two
         * states never compare equal.
         */
        public static final class Missed extends Past {
            private final int challengeId;
            private final long startTimeStamp;
            private final int numPlayers;
            private final Difficulty type;

            public Missed(int challengeId, long startTimeStamp, int numPlayers, Difficulty type) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(type, "type");
                this.challengeId = challengeId;
                this.startTimeStamp = startTimeStamp;
                this.numPlayers = numPlayers;
                this.type = type;
            }

            public final int getChallengeId() {
                return this.challengeId;
            }

            public final long getStartTimeStamp() {
                return this.startTimeStamp;
            }

            public final Difficulty getType() {
                return this.type;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                // Class check distinguishes it from an Abandoned with identical values.
                if (!(object instanceof Missed)) {
                    return false;
                }
                Missed missed = (Missed) object;
                if (this.challengeId != missed.challengeId) {
                    return false;
                }
                if (this.startTimeStamp != missed.startTimeStamp) {
                    return false;
                }
                if (this.numPlayers != missed.numPlayers) {
                    return false;
                }
                if (this.type != missed.type) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Same formula as Abandoned, so equal-valued instances of the two classes collide
                // in hash. equals separates them.
                return (((((Integer.hashCode(this.challengeId) * 31) + Long.hashCode(this.startTimeStamp)) * 31) + Integer.hashCode(this.numPlayers)) * 31) + this.type.hashCode();
            }

            public String toString() {
                return "Missed(challengeId=" + this.challengeId + ", startTimeStamp=" + this.startTimeStamp + ", numPlayers=" + this.numPlayers + ", type=" + this.type + ")";
            }
        }
    }
}
