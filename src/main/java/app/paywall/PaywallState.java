/*
 * Models paywall content as one of four variants: Migrator, NonSubscriber, StatsUpsell and
 * Subscriber. Each variant is immutable, and its constructor rejects null for every argument. Each
 * variant's equals, hashCode and toString cover all of its fields, so states built from equal
 * content compare equal. NonSubscriber alone nests other view data: LegalTerms, a list of
 * UpsellItemViewData, a BillingOptions value and two CtaViewData. The other three carry only
 * strings. Every variant reaches the private constructor through the marker constructor with a
 * null marker.
 */
package app.paywall;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaywallState {
   private PaywallState() {
   }

   public PaywallState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Migrator extends PaywallState {
      private final String body;
      private final String ctaLabel;
      private final String title;

      /**
       * All three strings are required. The CTA here is a bare label, with no enabled flag as
       * CtaViewData has.
       */
      public Migrator(String title, String body, String ctaLabel) {
         super(null);
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(body, "body");
         Intrinsics.checkNotNullParameter(ctaLabel, "ctaLabel");
         this.title = title;
         this.body = body;
         this.ctaLabel = ctaLabel;
      }

      public final String getBody() {
         return this.body;
      }

      public final String getCtaLabel() {
         return this.ctaLabel;
      }

      public final String getTitle() {
         return this.title;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PaywallState.Migrator)) {
            return false;
         }
         PaywallState.Migrator that = (PaywallState.Migrator) other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.ctaLabel, that.ctaLabel)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         // Example: title "A", body "B" and ctaLabel "C" give (65*31+66)*31+67 = 64578. Any field
         // added to equals must also be folded in here so equal states keep equal hashes.
         return (this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.ctaLabel.hashCode();
      }

      public String toString() {
         return "Migrator(title=" + this.title + ", body=" + this.body + ", ctaLabel=" + this.ctaLabel + ")";
      }
   }

   public static final class NonSubscriber extends PaywallState {
      private final String body;
      private final CtaViewData dismissCta;
      private final BillingOptions billingOptions;
      private final List<UpsellItemViewData> upsellItems;
      private final LegalTerms terms;
      private final CtaViewData upgradeCta;
      private final String title;

      /**
       * Checks all seven arguments in order and throws on the first null. The upsell list is kept
       * by reference.
       */
      public NonSubscriber(String title, String body, LegalTerms terms, List<UpsellItemViewData> upsellItems, BillingOptions billingOptions, CtaViewData upgradeCta, CtaViewData dismissCta) {
         super(null);
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(body, "body");
         Intrinsics.checkNotNullParameter(terms, "terms");
         Intrinsics.checkNotNullParameter(upsellItems, "upsellItems");
         Intrinsics.checkNotNullParameter(billingOptions, "billingOptions");
         Intrinsics.checkNotNullParameter(upgradeCta, "upgradeCta");
         Intrinsics.checkNotNullParameter(dismissCta, "dismissCta");
         this.title = title;
         this.body = body;
         this.terms = terms;
         this.upsellItems = upsellItems;
         this.billingOptions = billingOptions;
         this.upgradeCta = upgradeCta;
         this.dismissCta = dismissCta;
      }

      public final BillingOptions getBillingOptions() {
         return this.billingOptions;
      }

      public final String getBody() {
         return this.body;
      }

      public final CtaViewData getDismissCta() {
         return this.dismissCta;
      }

      public final LegalTerms getTerms() {
         return this.terms;
      }

      public final CtaViewData getUpgradeCta() {
         return this.upgradeCta;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * Nested values (terms, upsellItems, billingOptions and both CTAs) are compared with their
       * own equals. The result is only as deep as those types make it.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PaywallState.NonSubscriber)) {
            return false;
         }
         PaywallState.NonSubscriber that = (PaywallState.NonSubscriber) other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.terms, that.terms)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.upsellItems, that.upsellItems)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.billingOptions, that.billingOptions)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.upgradeCta, that.upgradeCta)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.dismissCta, that.dismissCta)) {
            return false;
         }
         return true;
      }

      public final List<UpsellItemViewData> getUpsellItems() {
         return this.upsellItems;
      }

      public int hashCode() {
         // Six multiplications by 31 fold the seven field hashes in constructor order. No null
         // guards are needed after the constructor checks. The upsell list's hash depends on
         // element order, so reordering items changes the result.
         return (((((this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.terms.hashCode()) * 31 + this.upsellItems.hashCode()) * 31
                  + this.billingOptions.hashCode()) * 31 + this.upgradeCta.hashCode()) * 31 + this.dismissCta.hashCode();
      }

      public String toString() {
         return "NonSubscriber(title="
            + this.title
            + ", body="
            + this.body
            + ", terms="
            + this.terms
            + ", upsellItems="
            + this.upsellItems
            + ", billingOptions="
            + this.billingOptions
            + ", upgradeCta="
            + this.upgradeCta
            + ", dismissCta="
            + this.dismissCta
            + ")";
      }
   }

   /**
    * Three-string state. cta is a plain string, not CtaViewData, so it carries no enabled flag.
    */
   public static final class StatsUpsell extends PaywallState {
      private final String cta;
      private final String message;
      private final String title;

      public StatsUpsell(String title, String message, String cta) {
         super(null);
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(cta, "cta");
         this.title = title;
         this.message = message;
         this.cta = cta;
      }

      public final String getCta() {
         return this.cta;
      }

      public final String getMessage() {
         return this.message;
      }

      public final String getTitle() {
         return this.title;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PaywallState.StatsUpsell)) {
            return false;
         }
         PaywallState.StatsUpsell that = (PaywallState.StatsUpsell) other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.cta, that.cta)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         // Folds title, message and cta in the same order equals compares them.
         return (this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.cta.hashCode();
      }

      public String toString() {
         return "StatsUpsell(title=" + this.title + ", message=" + this.message + ", cta=" + this.cta + ")";
      }
   }

   /**
    * Two-string state with the same title/body shape and hash formula as
    * BillingOptions.Unavailable.
    */
   public static final class Subscriber extends PaywallState {
      private final String body;
      private final String title;

      public Subscriber(String title, String body) {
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
         if (!(other instanceof PaywallState.Subscriber)) {
            return false;
         }
         PaywallState.Subscriber that = (PaywallState.Subscriber) other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.body, that.body)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         return this.title.hashCode() * 31 + this.body.hashCode();
      }

      public String toString() {
         return "Subscriber(title=" + this.title + ", body=" + this.body + ")";
      }
   }
}
