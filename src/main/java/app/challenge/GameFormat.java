/*
 * Models a game's format as one of two immutable value types nested under an abstract base.
 * ChallengeFormat is identified by a format id alone. VariableFormat adds a variant id and a round
 * length. Both reject a null id at construction and compare, hash and print by their fields, so
 * equality never depends on identity. A ChallengeFormat never equals a VariableFormat, even with
 * the same format id, because each equals tests for its own class.
 */
package app.challenge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GameFormat {

    /**
     * Being private, this is reached through the public marker constructor below, which is why
     * both nested classes call super(null).
     */
    private GameFormat() {
    }

    public static final class ChallengeFormat extends GameFormat {
        private final String formatId;

        public ChallengeFormat(String formatId) {
            super(null);
            Intrinsics.checkNotNullParameter(formatId, "formatId");
            this.formatId = formatId;
        }

        public final String getFormatId() {
            return formatId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChallengeFormat)) {
                return false;
            }
            ChallengeFormat otherFormat = (ChallengeFormat) other;
            if (!Intrinsics.areEqual(formatId, otherFormat.formatId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Hashes the id alone, matching equals, so equal formats always hash alike.
            return formatId.hashCode();
        }

        public String toString() {
            return "Challenge(formatId=" + formatId + ")";
        }
    }

    public static final class VariableFormat extends GameFormat {
        private final String formatId;
        private final String variantId;
        private final long roundLength;

        public VariableFormat(String formatId, String variantId, long roundLength) {
            super(null);
            Intrinsics.checkNotNullParameter(formatId, "formatId");
            Intrinsics.checkNotNullParameter(variantId, "variantId");
            this.formatId = formatId;
            this.variantId = variantId;
            this.roundLength = roundLength;
        }

        public final String getFormatId() {
            return formatId;
        }

        public final long getRoundLength() {
            return roundLength;
        }

        public final String getVariantId() {
            return variantId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VariableFormat)) {
                return false;
            }
            VariableFormat variableFormat = (VariableFormat) other;
            if (!Intrinsics.areEqual(formatId, variableFormat.formatId)) {
                return false;
            }
            if (!Intrinsics.areEqual(variantId, variableFormat.variantId)) {
                return false;
            }
            // The round length is compared as a plain number, with no unit enforced here.
            if (roundLength != variableFormat.roundLength) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = formatId.hashCode();
            result = result * 31 + variantId.hashCode();
            // Long.hashCode XORs the high 32 bits into the low ones, so a roundLength of 60
            // contributes 60 while 2^32 contributes 1.
            result = result * 31 + Long.hashCode(roundLength);
            return result;
        }

        public String toString() {
            return "Variable(formatId=" + formatId + ", variantId=" + variantId + ", roundLength=" + roundLength + ")";
        }
    }

    /**
     * The marker argument is never read; the constructor only delegates to the private one so that
     * super(null) in the subclasses resolves.
     */
    public /*synthetic*/ GameFormat(DefaultConstructorMarker marker) {
        this();
    }

}
