/*
 * Delegating Drawable that passes nearly every query and setter to one inner drawable and
 * registers itself as that drawable's callback. setDrawable swaps the inner drawable and moves the
 * callback link. The callback methods re-raise the inner drawable's invalidate and schedule
 * requests as this wrapper's own, so a host that holds only the wrapper still redraws and
 * animates. Tint, hotspot and auto-mirror calls go through DrawableCompat.
 */
package drawable.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

// Forwards drawing and state calls to the wrapped drawable.
public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
   /**
    * Every forwarding method reads this field directly, so a drawable has to be set before any of
    * them is called.
    */
   private Drawable wrapped;

   /**
    * Goes through setDrawable so the callback link is made the same way as on later swaps.
    */
   public DrawableWrapper(Drawable drawable) {
      this.setDrawable(drawable);
   }

   public void setDrawable(Drawable drawable) {
      Drawable previous = this.wrapped;
      // Detach the old drawable first so its later invalidations no longer reach this wrapper.
      if(previous != null) {
         previous.setCallback(null);
      }

      this.wrapped = drawable;
      if(drawable != null) {
         // With this wrapper as callback, the inner drawable's invalidateSelf and scheduleSelf
         // calls land in the callback methods below.
         drawable.setCallback(this);
      }

   }

   public void draw(Canvas canvas) {
      this.wrapped.draw(canvas);
   }

   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   public Drawable getCurrent() {
      return this.wrapped.getCurrent();
   }

   public int getIntrinsicHeight() {
      return this.wrapped.getIntrinsicHeight();
   }

   public int getIntrinsicWidth() {
      return this.wrapped.getIntrinsicWidth();
   }

   public int getMinimumHeight() {
      return this.wrapped.getMinimumHeight();
   }

   public int getMinimumWidth() {
      return this.wrapped.getMinimumWidth();
   }

   public int getOpacity() {
      return this.wrapped.getOpacity();
   }

   public boolean getPadding(Rect padding) {
      return this.wrapped.getPadding(padding);
   }

   public int[] getState() {
      return this.wrapped.getState();
   }

   public Region getTransparentRegion() {
      return this.wrapped.getTransparentRegion();
   }

   public void invalidateDrawable(Drawable drawable) {
      // The argument is ignored; any invalidation from the inner drawable becomes an invalidation
      // of the wrapper, sent to its own callback.
      this.invalidateSelf();
   }

   public boolean isAutoMirrored() {
      return androidx.core.graphics.drawable.DrawableCompat.isAutoMirrored(this.wrapped);
   }

   public boolean isStateful() {
      return this.wrapped.isStateful();
   }

   public void jumpToCurrentState() {
      this.wrapped.jumpToCurrentState();
   }

   protected void onBoundsChange(Rect bounds) {
      // Keeps the inner drawable's bounds equal to the wrapper's each time the wrapper's bounds
      // change.
      this.wrapped.setBounds(bounds);
   }

   protected boolean onLevelChange(int level) {
      // Returns the inner result, so the wrapper reports a level change only when the inner
      // drawable does.
      return this.wrapped.setLevel(level);
   }

   public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      // Scheduling is re-raised on the wrapper, so the host sees the runnable as coming from this
      // drawable.
      this.scheduleSelf(runnable, when);
   }

   public void setAlpha(int alpha) {
      this.wrapped.setAlpha(alpha);
   }

   public void setAutoMirrored(boolean mirrored) {
      androidx.core.graphics.drawable.DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
   }

   public void setChangingConfigurations(int configs) {
      this.wrapped.setChangingConfigurations(configs);
   }

   public void setColorFilter(ColorFilter filter) {
      this.wrapped.setColorFilter(filter);
   }

   public void setDither(boolean dither) {
      this.wrapped.setDither(dither);
   }

   public void setFilterBitmap(boolean filter) {
      this.wrapped.setFilterBitmap(filter);
   }

   public void setHotspot(float x, float y) {
      androidx.core.graphics.drawable.DrawableCompat.setHotspot(this.wrapped, x, y);
   }

   public void setHotspotBounds(int left, int top, int right, int bottom) {
      androidx.core.graphics.drawable.DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
   }

   public boolean setState(int[] stateSet) {
      return this.wrapped.setState(stateSet);
   }

   public void setTint(int tint) {
      androidx.core.graphics.drawable.DrawableCompat.setTint(this.wrapped, tint);
   }

   public void setTintList(ColorStateList tint) {
      androidx.core.graphics.drawable.DrawableCompat.setTintList(this.wrapped, tint);
   }

   public void setTintMode(PorterDuff.Mode mode) {
      androidx.core.graphics.drawable.DrawableCompat.setTintMode(this.wrapped, mode);
   }

   public boolean setVisible(boolean visible, boolean restart) {
      return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
   }

   public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      // Mirrors scheduleDrawable, so a runnable scheduled through the wrapper is also removed
      // through it.
      this.unscheduleSelf(runnable);
   }
}
