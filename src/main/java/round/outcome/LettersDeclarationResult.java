/*
 * Immutable value pairing a declared word with its selection, an int time and a variant id. All
 * three strings are required non-null at construction, and equality, hashing and the printed form
 * cover all four fields.
 */
package round.outcome;

import kotlin.jvm.internal.Intrinsics;

public final class LettersDeclarationResult {
    private final String word;
    private final String selection;
    private final int time;
    private final String variantId;

    /**
     * A null word, selection or variantId throws before any field is assigned; time is not
     * range-checked, so zero or negative values are kept.
     */
    public LettersDeclarationResult(String word, String selection, int time, String variantId) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        this.word = word;
        this.selection = selection;
        this.time = time;
        this.variantId = variantId;
    }

    public final String getSelection() {
        return this.selection;
    }

    public final int getTime() {
        return this.time;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final String getWord() {
        return this.word;
    }

    /**
     * Returns false at the first differing field, in the order word, selection, time, variantId.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LettersDeclarationResult)) {
            return false;
        } else {
            LettersDeclarationResult other = (LettersDeclarationResult) object;
            if (!Intrinsics.areEqual(this.word, other.word)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selection, other.selection)) {
                return false;
            } else if (this.time != other.time) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variantId, other.variantId);
            }
        }
    }

    /**
     * The strings need no null guard because the constructor rejects null; the result is
     * ((hash(word) * 31 + hash(selection)) * 31 + time) * 31 + hash(variantId), wrapping on
     * overflow.
     */
    public int hashCode() {
        int result = this.word.hashCode();
        result = result * 31 + this.selection.hashCode();
        result = result * 31 + Integer.hashCode(this.time);
        result = result * 31 + this.variantId.hashCode();
        return result;
    }

    public String toString() {
        return "LettersDeclarationResult(word=" + this.word + ", selection=" + this.selection + ", time=" + this.time + ", variantId=" + this.variantId + ")";
    }
}
