/*
 * Describes one graph filter as a label, an on/off flag and an optional type object, compared
 * field by field. The label must be non-null or the constructor throws. The type may be null, and
 * both equals and hashCode handle that case.
 */
package app.letters.ui;

import kotlin.jvm.internal.Intrinsics;

public final class GraphFilterViewData {
    private final boolean enabled;
    private final String label;
    private final Object type;

    /**
     * The parameter order is label, enabled, type, while the fields are declared with enabled
     * first, so callers must follow the constructor order.
     */
    public GraphFilterViewData(String label, boolean enabled, Object type) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.enabled = enabled;
        this.type = type;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Object getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphFilterViewData)) {
            return false;
        }
        GraphFilterViewData castOther = (GraphFilterViewData) other;
        if (!Intrinsics.areEqual(this.label, castOther.label)) {
            return false;
        }
        if (this.enabled != castOther.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, castOther.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null type adds 0, so a filter with a null type and one whose type hashes to 0 share a
        // hash but still differ under equals.
        return ((((this.label.hashCode() * 31) + Boolean.hashCode(this.enabled)) * 31) + (this.type == null ? 0 : this.type.hashCode()));
    }

    @Override
    public String toString() {
        return "GraphFilterViewData(label=" + this.label + ", enabled=" + this.enabled + ", type=" + this.type + ')';
    }
}
