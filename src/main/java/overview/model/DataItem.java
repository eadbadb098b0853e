/*
 * Immutable pair of an optional label and a required body, compared and hashed by both values.
 */
package overview.model;

import kotlin.jvm.internal.Intrinsics;

public final class DataItem {
    private final String body;
    private final String label;

    /**
     * Only body is null-checked; label may be null, and equals, hashCode and toString all handle
     * that.
     */
    public DataItem(String label, String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.label = label;
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataItem)) {
            return false;
        }
        DataItem dataItem = (DataItem) other;
        if (!Intrinsics.areEqual(this.label, dataItem.label) || !Intrinsics.areEqual(this.body, dataItem.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.label;
        // A null label counts as hash 0, so DataItem(null, "x") hashes to 0 * 31 + 120 = 120.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.body.hashCode();
    }

    @Override
    public String toString() {
        return "DataItem(label=" + this.label + ", body=" + this.body + ")";
    }
}
