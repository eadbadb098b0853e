/*
 * Models the states of a head-to-head box as six final nested classes with only final fields,
 * under one abstract base. Each state's constructor calls the public two-argument base constructor
 * with a null marker, which forwards the id to the private constructor, and then copies its own
 * arguments into its fields. Callers tell states apart by concrete class, because equals first
 * requires the exact class and then compares every field, using Intrinsics.areEqual for nullable
 * references. hashCode folds the same fields with multiplier 31 in declaration order, and toString
 * prints the class name and every field.
 */
package app.challenge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The set of states a head-to-head box can be in. Every state carries headToHeadId. Past and open
 * states carry expiresTimestamp, Future carries opensTimestamp instead, and only PastCompleted and
 * OpenCompleted carry yourPosition.
 */
public abstract class HeadToHeadStatus {
    /**
     * Each subclass also keeps its own headToHeadId, and its getter reads that copy. Both copies
     * are set from the same constructor argument, so they always agree.
     */
    private final int headToHeadId;

    /**
     * Every subclass reaches this constructor through the two-argument constructor at the bottom
     * of the class, passing null as the marker.
     */
    private HeadToHeadStatus(int headToHeadId) {
        // This is the only write to the base copy. The base class declares no getter, so code
        // holding a plain HeadToHeadStatus has to cast to a state class to read the id.
        this.headToHeadId = headToHeadId;
    }

    /**
     * A finished box that has a result for the viewer. Equality and hash cover all seven fields,
     * so two values that differ only in yourPosition are different values.
     */
    public static final class PastCompleted extends HeadToHeadStatus {
        /**
         * Fields are declared in the constructor's argument order, and equals, hashCode and
         * toString walk them in that same order.
         */
        private final int headToHeadId;
        /**
         * numPlayers and yourPosition have no getter in this class. They reach callers only
         * through toString, yet they still decide equals and hashCode.
         */
        private final int numPlayers;
        /**
         * The players may be null. equals compares them with Intrinsics.areEqual, so two nulls
         * match, and hashCode counts a null as 0.
         */
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        /**
         * yourPosition has no range check, so any value, including 0 or a negative, is stored and
         * compared as it is.
         */
        private final int yourPosition;
        /**
         * No unit or epoch is fixed here, and the value is compared exactly, so timestamps that
         * differ by one make two states unequal.
         */
        private final long expiresTimestamp;
        private final String label;

        /**
         * Stores every argument as given with no checks, so null players, a null label and any
         * numPlayers, position or timestamp are accepted.
         */
        public PastCompleted(int headToHeadId, int numPlayers, PlayerPreview player1, PlayerPreview player2, int yourPosition, long expiresTimestamp, String label) {
            // The marker argument is never read; the two-argument constructor only forwards
            // headToHeadId.
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.numPlayers = numPlayers;
            this.player1 = player1;
            this.player2 = player2;
            this.yourPosition = yourPosition;
            this.expiresTimestamp = expiresTimestamp;
            this.label = label;
        }

        /**
         * This is not an override, since the base class has no such method. Each of the six states
         * declares its own, so a change to the id getter must be made in all of them.
         */
        public int getHeadToHeadId() {
            return headToHeadId;
        }

        public final long getExpiresTimestamp() {
            return expiresTimestamp;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * The instanceof test is against this final class. A PastMissed or OpenCompleted holding
         * the same field values is therefore never equal to this one. Keep the fields checked here
         * in step with hashCode.
         */
        public boolean equals(Object obj) {
            // Identity returns true before any field is read, which also covers comparing a state
            // with itself when some of its fields are null.
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here without a separate
            // null check.
            if (!(obj instanceof PastCompleted)) {
                return false;
            }
            PastCompleted other = (PastCompleted) obj;
            // The int and long fields are compared with !=. The references below use
            // Intrinsics.areEqual, which is true for two nulls and otherwise calls equals on this
            // side's value.
            if (headToHeadId != other.headToHeadId) {
                return false;
            }
            if (numPlayers != other.numPlayers) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, other.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, other.player2)) {
                return false;
            }
            if (yourPosition != other.yourPosition) {
                return false;
            }
            if (expiresTimestamp != other.expiresTimestamp) {
                return false;
            }
            // The label is compared last, so a label mismatch is reached only after every other
            // field has matched.
            if (!Intrinsics.areEqual(label, other.label)) {
                return false;
            }
            return true;
        }

        /**
         * Each step multiplies by 31 and then adds the next field, in declaration order. A null
         * player or label adds 0. For example, headToHeadId 7 and numPlayers 2 give 7*31+2 = 219
         * before player1 is folded in.
         */
        public int hashCode() {
            // Integer.hashCode of an int is the int itself, so the seed is just headToHeadId.
            int result = Integer.hashCode(headToHeadId);
            result = result * 31 + Integer.hashCode(numPlayers);
            PlayerPreview playerPreview1 = player1;
            // Mapping null to 0 keeps hashCode consistent with equals, which treats two null
            // players as equal.
            result = result * 31 + (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            PlayerPreview playerPreview2 = player2;
            result = result * 31 + (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            // Continuing the example above with both players null: 219*31 = 6789, then 6789*31 =
            // 210459, and yourPosition 1 gives 210459*31 + 1 = 6524230.
            result = result * 31 + Integer.hashCode(yourPosition);
            // Long.hashCode XORs the high and low 32 bits. For example, 5000000000L gives
            // 705032704 ^ 1 = 705032705.
            result = result * 31 + Long.hashCode(expiresTimestamp);
            String labelValue = label;
            // With expiresTimestamp 0 the example reaches 6524230*31 = 202251130. A null label
            // then gives 202251130*31 = 6269785030, which wraps to 1974817734 in int arithmetic.
            // Overflow is silent and can also give a negative hash.
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        /**
         * String concatenation prints a null player or label as the word null, and prints each
         * player through its own toString.
         */
        public String toString() {
            return "PastCompleted(headToHeadId=" + headToHeadId + ", numPlayers=" + numPlayers + ", player1=" + player1 + ", player2=" + player2 + ", yourPosition=" + yourPosition + ", expiresTimestamp=" + expiresTimestamp + ", label=" + label + ")";
        }
    }

    /**
     * Same fields as PastCompleted minus yourPosition. numPlayers takes part in equality and hash
     * even though no getter exposes it here.
     */
    public static final class PastMissed extends HeadToHeadStatus {
        /**
         * Same field layout as PastCompleted with yourPosition left out, and the order again
         * drives equals, hashCode and toString.
         */
        private final int headToHeadId;
        private final int numPlayers;
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        private final long expiresTimestamp;
        private final String label;

        /**
         * The argument order is PastCompleted's minus yourPosition. Moving a call from one state
         * to the other means deleting the position that sits between player2 and expiresTimestamp.
         */
        public PastMissed(int headToHeadId, int numPlayers, PlayerPreview player1, PlayerPreview player2, long expiresTimestamp, String label) {
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.numPlayers = numPlayers;
            this.player1 = player1;
            this.player2 = player2;
            this.expiresTimestamp = expiresTimestamp;
            this.label = label;
        }

        public int getHeadToHeadId() {
            return headToHeadId;
        }

        public final long getExpiresTimestamp() {
            return expiresTimestamp;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * Same rule as the other states: the concrete-class check keeps a PastMissed from ever
         * matching an OpenAvailable or OpenPaused with identical fields.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PastMissed)) {
                return false;
            }
            PastMissed missed = (PastMissed) object;
            // The int checks run first, so states with different ids return false before any
            // player's equals is called.
            if (headToHeadId != missed.headToHeadId) {
                return false;
            }
            if (numPlayers != missed.numPlayers) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, missed.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, missed.player2)) {
                return false;
            }
            if (expiresTimestamp != missed.expiresTimestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(label, missed.label)) {
                return false;
            }
            return true;
        }

        /**
         * Same field order as equals. Adding or reordering a field changes every hash value, so
         * keep both methods in step.
         */
        public int hashCode() {
            int result = Integer.hashCode(headToHeadId);
            result = result * 31 + Integer.hashCode(numPlayers);
            PlayerPreview playerPreview1 = player1;
            result = result * 31 + (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            PlayerPreview playerPreview2 = player2;
            result = result * 31 + (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            // With id 7, numPlayers 2 and both players null, the value here is 210459 before the
            // timestamp is folded in. At the same point, PastCompleted with position 1 has already
            // reached 6524230.
            result = result * 31 + Long.hashCode(expiresTimestamp);
            String labelValue = label;
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        /**
         * The text differs from PastCompleted's only in the class name and the missing
         * yourPosition entry.
         */
        public String toString() {
            return "PastMissed(headToHeadId=" + headToHeadId + ", numPlayers=" + numPlayers + ", player1=" + player1 + ", player2=" + player2 + ", expiresTimestamp=" + expiresTimestamp + ", label=" + label + ")";
        }
    }

    /**
     * An open box the viewer can still act on. Its fields match OpenPaused exactly, and only the
     * class tells the two states apart.
     */
    public static final class OpenAvailable extends HeadToHeadStatus {
        /**
         * Same six fields, in the same order, as PastMissed and OpenPaused.
         */
        private final int headToHeadId;
        private final int numPlayers;
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        private final long expiresTimestamp;
        private final String label;

        /**
         * Takes the same argument list as PastMissed and OpenPaused, so the same values can build
         * any of the three states. The class chosen is the only thing that records which state it
         * is.
         */
        public OpenAvailable(int headToHeadId, int numPlayers, PlayerPreview player1, PlayerPreview player2, long expiresTimestamp, String label) {
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.numPlayers = numPlayers;
            this.player1 = player1;
            this.player2 = player2;
            this.expiresTimestamp = expiresTimestamp;
            this.label = label;
        }

        public int getHeadToHeadId() {
            return headToHeadId;
        }

        /**
         * The three open states expose numPlayers, while the two past states hold it with no
         * getter.
         */
        public final int getNumPlayers() {
            return numPlayers;
        }

        public final long getExpiresTimestamp() {
            return expiresTimestamp;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * Two values with identical fields but different state classes compare unequal because of
         * this instanceof check.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so this check accepts exactly OpenAvailable and nothing derived
            // from it.
            if (!(other instanceof OpenAvailable)) {
                return false;
            }
            OpenAvailable available = (OpenAvailable) other;
            if (headToHeadId != available.headToHeadId) {
                return false;
            }
            if (numPlayers != available.numPlayers) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, available.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, available.player2)) {
                return false;
            }
            if (expiresTimestamp != available.expiresTimestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(label, available.label)) {
                return false;
            }
            return true;
        }

        /**
         * The arithmetic is identical to PastMissed and OpenPaused, so values of these three
         * classes with equal fields share a hash. Hash-based sets and maps then rely on equals,
         * which keeps them apart.
         */
        public int hashCode() {
            int result = Integer.hashCode(headToHeadId);
            result = result * 31 + Integer.hashCode(numPlayers);
            PlayerPreview playerPreview1 = player1;
            result = result * 31 + (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            PlayerPreview playerPreview2 = player2;
            result = result * 31 + (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            result = result * 31 + Long.hashCode(expiresTimestamp);
            String labelValue = label;
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        /**
         * Only the class-name prefix separates this text from an OpenPaused with the same fields.
         */
        public String toString() {
            return "OpenAvailable(headToHeadId=" + headToHeadId + ", numPlayers=" + numPlayers + ", player1=" + player1 + ", player2=" + player2 + ", expiresTimestamp=" + expiresTimestamp + ", label=" + label + ")";
        }
    }

    /**
     * An open box in a paused state. It has the same fields and getters as OpenAvailable, and the
     * two never compare equal to each other.
     */
    public static final class OpenPaused extends HeadToHeadStatus {
        private final int headToHeadId;
        private final int numPlayers;
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        private final long expiresTimestamp;
        private final String label;

        /**
         * The argument order matches OpenAvailable, so switching a box between these two states
         * means constructing the other class from the same values.
         */
        public OpenPaused(int headToHeadId, int numPlayers, PlayerPreview player1, PlayerPreview player2, long expiresTimestamp, String label) {
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.numPlayers = numPlayers;
            this.player1 = player1;
            this.player2 = player2;
            this.expiresTimestamp = expiresTimestamp;
            this.label = label;
        }

        public int getHeadToHeadId() {
            return headToHeadId;
        }

        public final int getNumPlayers() {
            return numPlayers;
        }

        public final long getExpiresTimestamp() {
            return expiresTimestamp;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * The fields and their order match OpenAvailable. The only difference is the class checked
         * here.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenPaused)) {
                return false;
            }
            OpenPaused paused = (OpenPaused) object;
            if (headToHeadId != paused.headToHeadId) {
                return false;
            }
            if (numPlayers != paused.numPlayers) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, paused.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, paused.player2)) {
                return false;
            }
            if (expiresTimestamp != paused.expiresTimestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(label, paused.label)) {
                return false;
            }
            return true;
        }

        /**
         * For id 4, numPlayers 3, both players and the label null and timestamp 0: 4*31+3 = 127,
         * 127*31 = 3937, 3937*31 = 122047, 122047*31 = 3783457, and the label step gives
         * 117287167.
         */
        public int hashCode() {
            int result = Integer.hashCode(headToHeadId);
            result = result * 31 + Integer.hashCode(numPlayers);
            PlayerPreview playerPreview1 = player1;
            result = result * 31 + (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            PlayerPreview playerPreview2 = player2;
            result = result * 31 + (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            result = result * 31 + Long.hashCode(expiresTimestamp);
            String labelValue = label;
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        public String toString() {
            return "OpenPaused(headToHeadId=" + headToHeadId + ", numPlayers=" + numPlayers + ", player1=" + player1 + ", player2=" + player2 + ", expiresTimestamp=" + expiresTimestamp + ", label=" + label + ")";
        }
    }

    /**
     * The constructor order differs from PastCompleted: expiresTimestamp and yourPosition come
     * before the players. Callers must follow this signature, not the past one. No getter exposes
     * expiresTimestamp or yourPosition, but both still count in equality and hash.
     */
    public static final class OpenCompleted extends HeadToHeadStatus {
        /**
         * Unlike every other state, here the timestamp and position sit between numPlayers and the
         * players.
         */
        private final int headToHeadId;
        private final int numPlayers;
        private final long expiresTimestamp;
        private final int yourPosition;
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        /**
         * label stays last in every state, including this one, so toString output always ends with
         * it.
         */
        private final String label;

        /**
         * The argument order here also sets the field order used in equals, hashCode and toString.
         */
        public OpenCompleted(int headToHeadId, int numPlayers, long expiresTimestamp, int yourPosition, PlayerPreview player1, PlayerPreview player2, String label) {
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.numPlayers = numPlayers;
            this.expiresTimestamp = expiresTimestamp;
            this.yourPosition = yourPosition;
            this.player1 = player1;
            this.player2 = player2;
            this.label = label;
        }

        public int getHeadToHeadId() {
            return headToHeadId;
        }

        public final int getNumPlayers() {
            return numPlayers;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * Checks the fields in constructor order, with the timestamp and position before the
         * players. The order only decides which mismatch returns first, since all seven fields
         * must match for true.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCompleted)) {
                return false;
            }
            OpenCompleted other = (OpenCompleted) obj;
            if (headToHeadId != other.headToHeadId) {
                return false;
            }
            if (numPlayers != other.numPlayers) {
                return false;
            }
            if (expiresTimestamp != other.expiresTimestamp) {
                return false;
            }
            if (yourPosition != other.yourPosition) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, other.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, other.player2)) {
                return false;
            }
            if (!Intrinsics.areEqual(label, other.label)) {
                return false;
            }
            return true;
        }

        /**
         * Because the fields are folded in declaration order, the same values held by a
         * PastCompleted give a different hash from this one.
         */
        public int hashCode() {
            // The seed and first step are split over two variables here, but the arithmetic is the
            // same fold as in the other states.
            int hashCode = Integer.hashCode(headToHeadId);
            int result = hashCode * 31 + Integer.hashCode(numPlayers);
            result = result * 31 + Long.hashCode(expiresTimestamp);
            result = result * 31 + Integer.hashCode(yourPosition);
            PlayerPreview playerPreview1 = player1;
            result = result * 31 + (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            PlayerPreview playerPreview2 = player2;
            result = result * 31 + (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            String labelValue = label;
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        /**
         * The text follows the constructor's field order, so expiresTimestamp and yourPosition
         * print before the players.
         */
        public String toString() {
            return "OpenCompleted(headToHeadId=" + headToHeadId + ", numPlayers=" + numPlayers + ", expiresTimestamp=" + expiresTimestamp + ", yourPosition=" + yourPosition + ", player1=" + player1 + ", player2=" + player2 + ", label=" + label + ")";
        }
    }

    /**
     * A box that has not opened yet. It has no numPlayers and no yourPosition, and opensTimestamp
     * takes the place of expiresTimestamp.
     */
    public static final class Future extends HeadToHeadStatus {
        private final int headToHeadId;
        private final PlayerPreview player1;
        private final PlayerPreview player2;
        /**
         * opensTimestamp is the only long field here, compared exactly in equals and folded by
         * Long.hashCode.
         */
        private final long opensTimestamp;
        private final String label;

        /**
         * The argument list (id, players, opensTimestamp, label) matches no other state's, so a
         * Future call cannot become another state just by changing the class name.
         */
        public Future(int headToHeadId, PlayerPreview player1, PlayerPreview player2, long opensTimestamp, String label) {
            super(headToHeadId, null);
            this.headToHeadId = headToHeadId;
            this.player1 = player1;
            this.player2 = player2;
            this.opensTimestamp = opensTimestamp;
            this.label = label;
        }

        public int getHeadToHeadId() {
            return headToHeadId;
        }

        /**
         * This is the only getter for opensTimestamp. The past states, OpenAvailable and
         * OpenPaused expose getExpiresTimestamp instead, and OpenCompleted exposes neither, so a
         * caller that needs a time must branch on the class.
         */
        public final long getOpensTimestamp() {
            return opensTimestamp;
        }

        public final String getLabel() {
            return label;
        }

        public final PlayerPreview getPlayer1() {
            return player1;
        }

        public final PlayerPreview getPlayer2() {
            return player2;
        }

        /**
         * Compares four fields after the id, with no numPlayers check because Future has no such
         * field.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Future)) {
                return false;
            }
            Future future = (Future) object;
            if (headToHeadId != future.headToHeadId) {
                return false;
            }
            if (!Intrinsics.areEqual(player1, future.player1)) {
                return false;
            }
            if (!Intrinsics.areEqual(player2, future.player2)) {
                return false;
            }
            if (opensTimestamp != future.opensTimestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(label, future.label)) {
                return false;
            }
            return true;
        }

        /**
         * Split into separate steps, but the result is the same as ((id*31 + p1)*31 + p2)*31 +
         * Long.hashCode(opensTimestamp), then *31 + label. For example, id 3 with both players and
         * the label null and opensTimestamp 0 gives 3*31*31*31*31 = 2862423.
         */
        public int hashCode() {
            int hashCode = Integer.hashCode(headToHeadId);
            int result = hashCode * 31;
            PlayerPreview playerPreview1 = player1;
            result += (playerPreview1 == null ? 0 : playerPreview1.hashCode());
            result = result * 31;
            PlayerPreview playerPreview2 = player2;
            result += (playerPreview2 == null ? 0 : playerPreview2.hashCode());
            // Long.hashCode XORs the two 32-bit halves, so 0 and 4294967297L both give 0 (1 ^ 1 =
            // 0). Such values share a hash, and equals still tells them apart.
            result = result * 31 + Long.hashCode(opensTimestamp);
            String labelValue = label;
            result = result * 31 + (labelValue == null ? 0 : labelValue.hashCode());
            return result;
        }

        /**
         * Prints opensTimestamp under its own name, so log lines show whether a time is an opening
         * or an expiry.
         */
        public String toString() {
            return "Future(headToHeadId=" + headToHeadId + ", player1=" + player1 + ", player2=" + player2 + ", opensTimestamp=" + opensTimestamp + ", label=" + label + ")";
        }
    }

    /**
     * Public constructor used by every nested state. The marker is ignored, and it only delegates
     * to the private constructor.
     */
    public /*synthetic*/ HeadToHeadStatus(int headToHeadId, DefaultConstructorMarker marker) {
        // Adding a shared field to the base would mean changing this constructor, the private one
        // and all six super calls together.
        this(headToHeadId);
    }

}
