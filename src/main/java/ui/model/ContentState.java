/*
 * Closed set of content states for a section: a loading placeholder with a header, an
 * informational header with body text, or a header over a list of DataItem rows. The private
 * constructor allows only the nested classes to extend it, so an instanceof chain covering
 * Loading, Info and DataGroup is exhaustive. Each variant compares and hashes by all of its
 * fields, so states built from equal strings and lists are equal.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class ContentState {
  private ContentState() {
  }

  public static final class Loading extends ContentState {
    @NonNull private final String header;

    public Loading(@NonNull String header) {
      Intrinsics.checkNotNullParameter(header, "header");
      this.header = header;
    }

    @NonNull public final String getHeader() {
      return this.header;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Loading)) {
        return false;
      } else {
        Loading that = (Loading)other;
        if (!Intrinsics.areEqual(this.header, that.header)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      // The hash is just the header's hash, which matches equals comparing only the header.
      return this.header.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "Loading(header=" + this.header + ")";
    }
  }

  public static final class Info extends ContentState {
    @NonNull private final String header;
    @NonNull private final String body;

    public Info(@NonNull String header, @NonNull String body) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(body, "body");
      this.header = header;
      this.body = body;
    }

    @NonNull public final String getBody() {
      return this.body;
    }

    @NonNull public final String getHeader() {
      return this.header;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Info)) {
        return false;
      } else {
        Info that = (Info)other;
        if (!Intrinsics.areEqual(this.header, that.header)) {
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
      int result = this.header.hashCode();
      // Result is headerHash * 31 + bodyHash, so swapping the header and body text usually changes
      // the hash.
      return result * 31 + this.body.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "Info(header=" + this.header + ", body=" + this.body + ")";
    }
  }

  public static final class DataGroup extends ContentState {
    @NonNull private final String header;
    @NonNull private final List<DataItem> items;

    public DataGroup(@NonNull String header, @NonNull List<DataItem> items) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(items, "items");
      this.header = header;
      // Keeps the caller's list as given, without copying; later changes to that list show through
      // here and change equals and hashCode.
      this.items = items;
    }

    @NonNull public final String getHeader() {
      return this.header;
    }

    @NonNull public final List<DataItem> getItems() {
      return this.items;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof DataGroup)) {
        return false;
      } else {
        DataGroup that = (DataGroup)other;
        if (!Intrinsics.areEqual(this.header, that.header)) {
          return false;
        } else if (!Intrinsics.areEqual(this.items, that.items)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      int result = this.header.hashCode();
      return result * 31 + this.items.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
      return "DataGroup(header=" + this.header + ", items=" + this.items + ")";
    }
  }
}
