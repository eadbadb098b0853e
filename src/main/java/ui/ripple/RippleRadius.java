/*
 * Provides computeRadius; in the bounded case it adds a fixed 10 dp padding, converted to pixels
 * through the given Density.
 */
package ui.ripple;

import androidx.compose.ui.geometry.OffsetKt;

public abstract class RippleRadius {
   private static final float RADIUS_PADDING;

   // Half the diagonal of the given size, plus padding when bounded.
   public static final float computeRadius(androidx.compose.ui.unit.Density density, boolean bounded, long size) {
      float minRadius = androidx.compose.ui.geometry.Offset.k(OffsetKt.a(androidx.compose.ui.geometry.Size.i(size), androidx.compose.ui.geometry.Size.g(size))) / 2.0F;
      return bounded ? minRadius + density.k1(RADIUS_PADDING) : minRadius;
   }

   static {
      RADIUS_PADDING = androidx.compose.ui.unit.Dp.g(10);
   }
}
