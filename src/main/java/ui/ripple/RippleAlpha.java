/*
 * Holds four alpha values, one per interaction kind, as an immutable value with field-by-field
 * equality; RippleNode reads only the pressed alpha when it adds and redraws ripples.
 */
package ui.ripple;

public final class RippleAlpha {
   private final float draggedAlpha;
   private final float focusedAlpha;
   private final float hoveredAlpha;
   private final float pressedAlpha;

   public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
      this.draggedAlpha = draggedAlpha;
      this.focusedAlpha = focusedAlpha;
      this.hoveredAlpha = hoveredAlpha;
      this.pressedAlpha = pressedAlpha;
   }

   public final float getDraggedAlpha() {
      return this.draggedAlpha;
   }

   public final float getFocusedAlpha() {
      return this.focusedAlpha;
   }

   public final float getHoveredAlpha() {
      return this.hoveredAlpha;
   }

   public final float getPressedAlpha() {
      return this.pressedAlpha;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleAlpha)) {
         return false;
      } else if (this.draggedAlpha != ((RippleAlpha)other).draggedAlpha) {
         return false;
      } else if (this.focusedAlpha != ((RippleAlpha)other).focusedAlpha) {
         return false;
      } else if (this.hoveredAlpha != ((RippleAlpha)other).hoveredAlpha) {
         return false;
      } else {
         return this.pressedAlpha == ((RippleAlpha)other).pressedAlpha;
      }
   }

   @Override
   public int hashCode() {
      // Combines the four Float hash codes with multiplier 31, in the same field order as equals.
      return ((Float.hashCode(this.draggedAlpha) * 31 + Float.hashCode(this.focusedAlpha)) * 31 + Float.hashCode(this.hoveredAlpha)) * 31 + Float.hashCode(this.pressedAlpha);
   }

   @Override
   public String toString() {
      return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ")";
   }
}
