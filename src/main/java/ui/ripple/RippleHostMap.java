/*
 * Keeps a two-way binding between ripple instances and their effects, so RippleHostView can find
 * an instance's effect or an effect's current owner.
 */
package ui.ripple;

import java.util.LinkedHashMap;
import java.util.Map;

final class RippleHostMap {
   private final Map<RippleInstance, RippleEffect> interactionToRipple;
   private final Map<RippleEffect, RippleInstance> rippleToInteraction;

   public RippleHostMap() {
      this.interactionToRipple = (Map)(new LinkedHashMap());
      this.rippleToInteraction = (Map)(new LinkedHashMap());
   }

   public final RippleInstance getInstance(RippleEffect indicationInstance) {
      return this.rippleToInteraction.get(indicationInstance);
   }

   public final RippleEffect getHost(RippleInstance instance) {
      return this.interactionToRipple.get(instance);
   }

   public final void remove(RippleInstance instance) {
      // The effect must be looked up before the forward entry is dropped, because it is the key
      // for removing the reverse entry.
      RippleEffect ripple = this.interactionToRipple.get(instance);
      if (ripple != null) {
         RippleInstance removed = (RippleInstance)this.rippleToInteraction.remove(ripple);
      }

      this.interactionToRipple.remove(instance);
   }

   public final void put(RippleInstance instance, RippleEffect ripple) {
      // Writes both directions; RippleHostView unbinds an effect's previous owner before calling
      // this, which keeps the two maps mirror images.
      this.interactionToRipple.put(instance, ripple);
      this.rippleToInteraction.put(ripple, instance);
   }
}
