/*
 * Picks an R0_2 spec per interaction type and forwards rippleIndication to
 * RippleHostLookup.create. Both selectors fall back to the shared DEFAULT_SPEC, whose first
 * argument is 15; the other cases build a new R0_2 on each call.
 */
package ui.ripple;

import L0.g_2;

import s.G_2;
import s.R0_2;

import t0.u0_2;

public abstract class RippleTheme {
   private static final R0_2 DEFAULT_SPEC;

   public static final s.k_2 getFocusedSpec(y.i_2 interaction) {
      return focusedSpec(interaction);
   }

   public static final s.k_2 getPressedSpec(y.i_2 interaction) {
      return pressedSpec(interaction);
   }

   public static final g_2 rippleIndication(y.j_2 interactionSource, boolean bounded, float radius, u0_2 color, P6.a_2 colorProvider) {
      return RippleHostLookup.create(interactionSource, bounded, radius, color, colorProvider);
   }

   private static final s.k_2 focusedSpec(y.i_2 interaction) {
      s.k_2 spec;
      // Only y.d_2 and y.b_2 get a spec with first argument 45; y.g_2 and every other type share
      // DEFAULT_SPEC.
      if (interaction instanceof y.g_2) {
         spec = (s.k_2)DEFAULT_SPEC;
      } else if (interaction instanceof y.d_2) {
         spec = (s.k_2)(new R0_2(45, 0, G_2.d(), 2, null));
      } else if (interaction instanceof y.b_2) {
         spec = (s.k_2)(new R0_2(45, 0, G_2.d(), 2, null));
      } else {
         spec = (s.k_2)DEFAULT_SPEC;
      }

      return spec;
   }

   private static final s.k_2 pressedSpec(y.i_2 interaction) {
      s.k_2 spec;
      // Only y.b_2 differs here, with first argument 150.
      if (interaction instanceof y.g_2) {
         spec = (s.k_2)DEFAULT_SPEC;
      } else if (interaction instanceof y.d_2) {
         spec = (s.k_2)DEFAULT_SPEC;
      } else if (interaction instanceof y.b_2) {
         spec = (s.k_2)(new R0_2(150, 0, G_2.d(), 2, null));
      } else {
         spec = (s.k_2)DEFAULT_SPEC;
      }

      return spec;
   }

   static {
      DEFAULT_SPEC = new R0_2(15, 0, G_2.d(), 2, null);
   }
}
