/*
 * Pairs a non-null version string with optional SuggestionCards, building equality, hash and text
 * from both fields.
 */
package suggestions;

import kotlin.jvm.internal.Intrinsics;

public final class UiModel
{
    private final String version;
    private final SuggestionCards cards;

    public UiModel(String version, SuggestionCards cards) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
        // cards is not null-checked, so a UiModel may carry no cards, and getCards then returns
        // null.
        this.cards = cards;
    }

    public final SuggestionCards getCards() {
        return this.cards;
    }

    public final String getVersion() {
        return this.version;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof UiModel)) return false;

        UiModel other = (UiModel) object;

        if (!Intrinsics.areEqual(this.version, other.version)) return false;
        else if (!Intrinsics.areEqual(this.cards, other.cards)) return false;
        return true;
    }

    public int hashCode() {
        int hashCode = this.version.hashCode() * 31;
        SuggestionCards cards = this.cards;

        // A null cards adds 0, so version "a" with no cards hashes to 97 * 31 = 3007.
        return hashCode + (cards != null ? cards.hashCode() : 0);
    }

    public String toString() {
        // The cards value is printed under the label "actions".
        return "UiModel(version=" + this.version + ", actions=" + this.cards + ")";
    }
}
