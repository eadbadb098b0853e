/*
 * Zero-size view group that owns a pool of RippleEffect children, with nextIndex cycling through
 * 0..maxRipples-1. acquire binds an effect to a RippleInstance through RippleHostMap, reusing an
 * existing binding, a freed effect, a new child or the slot at nextIndex; release unbinds and
 * resets an effect and frees it again.
 */
package ui.ripple;

import B6.v_2;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class RippleHostView extends ViewGroup {
   private final int maxRipples;
   private final List<RippleEffect> ripples;
   private final List<RippleEffect> availableRipples;
   private final RippleHostMap tracker;
   private int nextIndex;

   public RippleHostView(Context context) {
      super(context);
      this.maxRipples = 5;
      this.ripples = (List)(new ArrayList());
      this.availableRipples = (List)(new ArrayList());
      this.tracker = new RippleHostMap();
      this.setClipChildren(false);
      // Starts with one effect that is already a child and free, so nextIndex begins at 1.
      RippleEffect initial = new RippleEffect(context);
      this.addView((android.view.View)initial);
      this.ripples.add(initial);
      this.availableRipples.add(initial);
      byte initialIndex = 1;
      this.nextIndex = initialIndex;
      this.setTag(m0.k_2.J, Boolean.TRUE);
   }

   public final void release(RippleInstance instance) {
      // The instance is told to end even when nothing is bound to it; only a bound effect is
      // reset, unbound and freed.
      instance.onRippleEnd();
      RippleEffect ripple = this.tracker.getHost(instance);
      if (ripple != null) {
         ripple.resetRipple();
         this.tracker.remove(instance);
         this.availableRipples.add(ripple);
      }

   }

   // Returns the effect already bound to the instance, a free one, or the next one in rotation.
   public final RippleEffect acquire(RippleInstance instance) {
      RippleEffect existing = this.tracker.getHost(instance);
      if (existing != null) {
         return existing;
      } else {
         RippleEffect ripple = (RippleEffect)v_2.L((List)this.availableRipples);
         if (ripple == null) {
            // A nextIndex past the bound for ripples grows the pool with a new child. Otherwise
            // the slot's effect is taken from its holder, which is ended, unbound and reset first.
            if (this.nextIndex > v_2.p((List)this.ripples)) {
               ripple = new RippleEffect(this.getContext());
               this.addView((android.view.View)ripple);
               this.ripples.add(ripple);
            } else {
               ripple = (RippleEffect)this.ripples.get(this.nextIndex);
               RippleInstance previous = this.tracker.getInstance(ripple);
               if (previous != null) {
                  previous.onRippleEnd();
                  this.tracker.remove(previous);
                  ripple.resetRipple();
               }
            }

            int index = this.nextIndex;
            // With maxRipples 5, index 4 wraps to 0, so reuse rotates through slots 0..4.
            if (index < this.maxRipples - 1) {
               ++index;
               this.nextIndex = index;
            } else {
               this.nextIndex = 0;
            }
         }

         this.tracker.put(instance, ripple);
         return ripple;
      }
   }

   /**
    * Empty, so layout requests from this view, or passed up from its ripple children, stop here
    * and do not reach ancestors.
    */
   @Override
   public void requestLayout() {
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Measures as 0x0, so the host takes no space in its parent.
      this.setMeasuredDimension(0, 0);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }
}
