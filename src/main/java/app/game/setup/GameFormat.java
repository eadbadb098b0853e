/*
 * Immutable value holding a format's display label, its id and whether it is selected. Equality,
 * hashing and the string form all cover all three fields, so two instances with equal fields are
 * interchangeable as map keys or list elements.
 */
package app.game.setup;

import kotlin.jvm.internal.Intrinsics;

public final class GameFormat {
    private final String formatId;
    private final String label;
    private final boolean selected;

    /**
     * The label comes first and the id second, which is the reverse of the field declaration
     * order, so positional callers must not swap them. A null label or id throws here.
     */
    public GameFormat(String label, String formatId, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(formatId, "formatId");
        this.label = label;
        this.formatId = formatId;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameFormat)) {
            return false;
        }
        GameFormat gameFormat = (GameFormat) other;
        return Intrinsics.areEqual(this.label, gameFormat.label) && Intrinsics.areEqual(this.formatId, gameFormat.formatId) && this.selected == gameFormat.selected;
    }

    public final String getFormatId() {
        return this.formatId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * Standard 31-multiplier mix in the same field order as equals. Example: label "a" (hash 97),
     * formatId "b" (hash 98) and selected true (Boolean hash 1231) give (97*31+98)*31+1231 =
     * 97486.
     */
    public int hashCode() {
        return (((this.label.hashCode() * 31) + this.formatId.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    public String toString() {
        return "GameFormat(label=" + this.label + ", formatId=" + this.formatId + ", isSelected=" + this.selected + ")";
    }
}
