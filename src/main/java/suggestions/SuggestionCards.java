/*
 * Pairs a non-null title with a list of actions, and derives equality, hash and text from both
 * fields.
 */
package suggestions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuggestionCards
{
    private final String title;
    private final List actions;
    public static final int MAX_SUGGESTIONS = 8;

    public SuggestionCards(String title, List actions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.title = title;
        // The list reference is stored as given, with no copy, so later changes the caller makes
        // to it show through getActions and alter equals and hashCode.
        this.actions = actions;
    }

    public final List<SuggestionItem> getActions() {
        return this.actions;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof SuggestionCards)) return false;

        SuggestionCards other = (SuggestionCards) object;

        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        else if (!Intrinsics.areEqual(this.actions, other.actions)) return false;
        return true;
    }

    public int hashCode() {
        // For example, title "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
        return this.title.hashCode() * 31 + this.actions.hashCode();
    }

    public String toString() {
        return "SuggestionCards(title=" + this.title + ", actions=" + this.actions + ")";
    }
}
