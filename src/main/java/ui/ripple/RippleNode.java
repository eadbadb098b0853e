package ui.ripple;

import kotlin.Unit;

import androidx.compose.ui.node.DrawModifierNodeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorProducer;

import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Draws press ripples through an effect borrowed from a shared RippleHostView. rippleState is
 * non-null only while an effect is bound to this node.
 */
public final class RippleNode extends RippleBase implements RippleInstance {
   private RippleHostView rippleHost;
   private RippleEffect rippleState;

   private RippleNode(androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean bounded, float radius, ColorProducer color, kotlin.jvm.functions.Function0 colorProvider) {
      super(interactionSource, bounded, radius, color, colorProvider, null);
   }

   public RippleNode(androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean bounded, float radius, ColorProducer color, kotlin.jvm.functions.Function0 colorProvider, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(interactionSource, bounded, radius, color, colorProvider);
   }

   // Lazily resolves the host view from the root of the current view.
   private final RippleHostView getRippleHost() {
      // Once resolved, the host is kept for later calls, so the root-view lookup runs only once.
      RippleHostView current = this.rippleHost;
      RippleHostView host;
      if (current != null) {
         Intrinsics.checkNotNull(current);
         host = current;
      } else {
         View view = (View)androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.a(this, AndroidCompositionLocals_androidKt.k());
         host = RippleHostLookup.getRippleHostView(RippleHostLookup.getRootView(view));
         this.rippleHost = host;
         Intrinsics.checkNotNull(host);
      }

      return host;
   }

   private final void setRippleState(RippleEffect state) {
      this.rippleState = state;
      // Every state change also calls r_2.a(this), the same call the effect's callback makes.
      DrawModifierNodeKt.a(this);
   }

   @Override
   public void addRipple(PressInteraction.b_2 interaction, long pressPosition, float resolvedRadius) {
      // acquire returns the effect already bound to this node if there is one, so repeated presses
      // reuse it.
      RippleEffect effect = this.getRippleHost().acquire(this);
      final class InvalidateAction extends Lambda implements kotlin.jvm.functions.Function0 {
         InvalidateAction() {
            super(0);
         }

         public final void invalidate() {
            DrawModifierNodeKt.a(RippleNode.this);
         }

         @Override
         public Object invoke() {
            this.invalidate();
            return Unit.INSTANCE;
         }
      }

      InvalidateAction onInvalidate = new InvalidateAction();
      effect.addRipple(interaction, this.getCenterOrigin(), pressPosition, kotlin.math.MathKt.roundToInt(resolvedRadius), this.getRadiusValue(), ((RippleAlpha)this.getAlphaProvider().invoke()).getPressedAlpha(), (kotlin.jvm.functions.Function0)onInvalidate);
      this.setRippleState(effect);
   }

   @Override
   public void drawRipple(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
      Canvas canvas = scope.o1().i();
      // Size, radius and alpha are pushed to the effect on each draw before drawing, so layout
      // changes are picked up. Nothing is drawn without a bound effect.
      RippleEffect target = this.rippleState;
      if (target != null) {
         target.updateRipple(this.getNodeSize(), kotlin.math.MathKt.roundToInt(this.getRippleSize()), this.getRadiusValue(), ((RippleAlpha)this.getAlphaProvider().invoke()).getPressedAlpha());
         target.draw(AndroidCanvas_androidKt.d(canvas));
      }

   }

   @Override
   public void onRippleEnd() {
      // Called by the host when it releases or takes back the effect, so state must be cleared
      // here.
      this.setRippleState((RippleEffect)null);
   }

   @Override
   public void onPressRelease(PressInteraction.b_2 interaction) {
      RippleEffect target = this.rippleState;
      if (target != null) {
         // Ends the effect but keeps it bound; it is unbound only through onRippleEnd.
         target.end();
      }

   }

   @Override
   public void onDetachRipple() {
      // rippleHost stays null if no ripple was ever added, and then there is nothing to release.
      RippleHostView view = this.rippleHost;
      if (view != null) {
         view.release(this);
      }

   }
}
