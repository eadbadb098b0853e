/*
 * Immutable value describing one billing choice for display: a title, a price label, the
 * SubscriptionOfferData it stands for, whether it is selected, and two optional labels. Title,
 * price label and product must be non-null. The callout and discount labels may be null. equals,
 * hashCode and toString all cover the same six fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package app.paywall;

import app.billing2.SubscriptionOfferData;

import kotlin.jvm.internal.Intrinsics;

public final class BillingOptionViewData {
   private final String calloutLabel;
   private final String discountLabel;
   private final boolean isSelected;
   private final String priceLabel;
   private final SubscriptionOfferData product;
   private final String title;

   /**
    * Intrinsics.checkNotNullParameter throws on the first null among title, priceLabel and
    * product. calloutLabel and discountLabel are stored as given, null included.
    */
   public BillingOptionViewData(String title, String priceLabel, SubscriptionOfferData product, boolean isSelected, String calloutLabel, String discountLabel) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(priceLabel, "priceLabel");
      Intrinsics.checkNotNullParameter(product, "product");
      this.title = title;
      this.priceLabel = priceLabel;
      this.product = product;
      this.isSelected = isSelected;
      this.calloutLabel = calloutLabel;
      this.discountLabel = discountLabel;
   }

   public final String getCalloutLabel() {
      return this.calloutLabel;
   }

   public final String getDiscountLabel() {
      return this.discountLabel;
   }

   public final String getPriceLabel() {
      return this.priceLabel;
   }

   public final SubscriptionOfferData getProduct() {
      return this.product;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Stops at the first differing field. Intrinsics.areEqual is null-safe, so two null callout or
    * discount labels count as equal. product is compared through its own equals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BillingOptionViewData)) {
         return false;
      }
      BillingOptionViewData that = (BillingOptionViewData) other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.priceLabel, that.priceLabel)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.product, that.product)) {
         return false;
      }
      if (this.isSelected != that.isSelected) {
         return false;
      }
      if (!Intrinsics.areEqual(this.calloutLabel, that.calloutLabel)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.discountLabel, that.discountLabel)) {
         return false;
      }
      return true;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public int hashCode() {
      // Title, priceLabel and product are dereferenced without a guard because the constructor
      // rejects null for them, while a null label adds 0. Example: with both labels null the
      // result is the fold of the first four fields times 31, then times 31 again.
      int result = (((this.title.hashCode() * 31 + this.priceLabel.hashCode()) * 31 + this.product.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31;
      String calloutLabel = this.calloutLabel;
      int withCallout = (result + (calloutLabel == null ? 0 : calloutLabel.hashCode())) * 31;
      String discountLabel = this.discountLabel;
      return withCallout + (discountLabel != null ? discountLabel.hashCode() : 0);
   }

   public String toString() {
      return "BillingOptionViewData(title="
         + this.title
         + ", priceLabel="
         + this.priceLabel
         + ", product="
         + this.product
         + ", isSelected="
         + this.isSelected
         + ", calloutLabel="
         + this.calloutLabel
         + ", discountLabel="
         + this.discountLabel
         + ")";
   }
}
