/*
 * Result type for a set of billing choices. Options carries a list of BillingOptionViewData, while
 * Unavailable carries a title and body to show instead. Both nested variants reach the private
 * constructor through the marker constructor with a null DefaultConstructorMarker. Each is a value
 * type whose equals and hashCode cover its fields.
 */
package app.paywall;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingOptions {
   private BillingOptions() {
   }

   public BillingOptions(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Options extends BillingOptions {
      private final List<BillingOptionViewData> items;

      /**
       * The list reference is kept as passed, so later changes made through the caller's reference
       * show up in getItems, equals and hashCode.
       */
      public Options(List<BillingOptionViewData> items) {
         super(null);
         Intrinsics.checkNotNullParameter(items, "items");
         this.items = items;
      }

      public final List<BillingOptionViewData> getItems() {
         return this.items;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof BillingOptions.Options)) {
            return false;
         }
         BillingOptions.Options that = (BillingOptions.Options) other;
         // Delegates to the list's equals, so two Options match only when their items are equal
         // element by element and in the same order.
         if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         return this.items.hashCode();
      }

      public String toString() {
         return "Options(items=" + this.items + ")";
      }
   }

   public static final class Unavailable extends BillingOptions {
      private final String body;
      private final String title;

      /**
       * Both strings are required, so an Unavailable always has text to show.
       */
      public Unavailable(String title, String body) {
         super(null);
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(body, "body");
         this.title = title;
         this.body = body;
      }

      public final String getBody() {
         return this.body;
      }

      public final String getTitle() {
         return this.title;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof BillingOptions.Unavailable)) {
            return false;
         }
         BillingOptions.Unavailable that = (BillingOptions.Unavailable) other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         // Example: title "A" and body "B" give 65*31+66 = 2081.
         return this.title.hashCode() * 31 + this.body.hashCode();
      }

      public String toString() {
         return "Unavailable(title=" + this.title + ", body=" + this.body + ")";
      }
   }
}
