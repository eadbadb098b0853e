/*
 * Immutable label-and-enabled pair for a call-to-action, with the label required non-null and
 * equals, hashCode and toString over both fields.
 */
package app.paywall;

import kotlin.jvm.internal.Intrinsics;

public final class CtaViewData {
   private final boolean enabled;
   private final String label;

   public CtaViewData(String label, boolean enabled) {
      super();
      Intrinsics.checkNotNullParameter(label, "label");
      this.label = label;
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final String getLabel() {
      return this.label;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CtaViewData)) {
         return false;
      }
      CtaViewData that = (CtaViewData) other;
      if (!Intrinsics.areEqual(this.label, that.label)) {
         return false;
      }
      return this.enabled == that.enabled;
   }

   public int hashCode() {
      // Example: label "Go" with enabled true gives "Go".hashCode()*31 + 1231, since
      // Boolean.hashCode(true) is 1231.
      return this.label.hashCode() * 31 + Boolean.hashCode(this.enabled);
   }

   public String toString() {
      return "CtaViewData(label=" + this.label + ", enabled=" + this.enabled + ")";
   }
}
