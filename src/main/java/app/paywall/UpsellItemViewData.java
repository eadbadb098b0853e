/*
 * Immutable label, description and UpsellIcon for one upsell line, all three required non-null,
 * with equals, hashCode and toString over all of them.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellItemViewData {
   private final String description;
   private final UpsellIcon icon;
   private final String label;

   public UpsellItemViewData(String label, String description, UpsellIcon icon) {
      super();
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(icon, "icon");
      this.label = label;
      this.description = description;
      this.icon = icon;
   }

   public final String getDescription() {
      return this.description;
   }

   public final UpsellIcon getIcon() {
      return this.icon;
   }

   public final String getLabel() {
      return this.label;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UpsellItemViewData)) {
         return false;
      }
      UpsellItemViewData that = (UpsellItemViewData) other;
      if (!Intrinsics.areEqual(this.label, that.label)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.description, that.description)) {
         return false;
      }
      // Enum constants are singletons, so comparing icons with == is exact.
      return this.icon == that.icon;
   }

   public int hashCode() {
      // icon.hashCode() is Enum's identity-based hash, so this value can differ between runs for
      // equal items. Use it within one process only.
      return (this.label.hashCode() * 31 + this.description.hashCode()) * 31 + this.icon.hashCode();
   }

   public String toString() {
      return "UpsellItemViewData(label=" + this.label + ", description=" + this.description + ", icon=" + this.icon + ")";
   }
}
