package ui.ripple;

import s0.g_2;

public abstract class RippleRadius {
   private static final float RADIUS_PADDING;

   // Half the diagonal of the given size, plus padding when bounded.
   public static final float computeRadius(i1.d_2 density, boolean bounded, long size) {
      float minRadius = s0.f_2.k(g_2.a(s0.l_2.i(size), s0.l_2.g(size))) / 2.0F;
      // Padding goes through density.k1 only for bounded ripples; unbounded ones use half the
      // diagonal as is.
      return bounded ? minRadius + density.k1(RADIUS_PADDING) : minRadius;
   }

   static {
      RADIUS_PADDING = i1.h_2.g(10);
   }
}
