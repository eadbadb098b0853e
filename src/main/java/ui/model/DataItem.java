/*
 * Immutable row of a DataGroup: an optional label beside a required body. Only the body is
 * null-checked on construction. Equality treats a null label as an ordinary value, so two rows
 * with null labels and the same body are equal.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataItem {
  @Nullable private final String label;
  @NonNull private final String body;

  public DataItem(@Nullable String label, @NonNull String body) {
    Intrinsics.checkNotNullParameter(body, "body");
    this.label = label;
    this.body = body;
  }

  @NonNull public final String getBody() {
    return this.body;
  }

  @Nullable public final String getLabel() {
    return this.label;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof DataItem)) {
      return false;
    } else {
      DataItem that = (DataItem)other;
      if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      } else if (!Intrinsics.areEqual(this.body, that.body)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    String value = this.label;
    // A null label contributes 0, so hashCode never throws on it; the result is labelHash * 31 +
    // bodyHash.
    int result = value == null ? 0 : value.hashCode();
    value = this.body;
    return result * 31 + value.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "DataItem(label=" + this.label + ", body=" + this.body + ")";
  }
}
