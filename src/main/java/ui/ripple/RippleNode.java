/*
 * Ripple node that draws through a RippleEffect borrowed from the RippleHostView found under the
 * root view. addRipple acquires an effect bound to this node and keeps it in rippleState;
 * drawRipple refreshes and paints it; onPressRelease ends it; onDetachRipple returns it to the
 * host. When the host reclaims the effect, onRippleEnd clears rippleState so later draws skip it.
 */
package ui.ripple;

import A6.I_2;

import L0.r_2;

import Q6.t_2;
import Q6.u_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import t0.E_2;
import t0.k0_2;
import t0.u0_2;

import focus2.n_2;

public final class RippleNode extends RippleBase implements RippleInstance {
   private RippleHostView rippleHost;
   private RippleEffect rippleState;

   private RippleNode(y.j_2 interactionSource, boolean bounded, float radius, u0_2 color, P6.a_2 colorProvider) {
      super(interactionSource, bounded, radius, color, colorProvider, null);
   }

   /**
    * The marker is ignored; both constructors make the same RippleBase call with a null last
    * argument.
    */
   public RippleNode(y.j_2 interactionSource, boolean bounded, float radius, u0_2 color, P6.a_2 colorProvider, Q6.k_2 marker) {
      this(interactionSource, bounded, radius, color, colorProvider);
   }

   // Lazily resolves the host view from the root of the current view.
   private final RippleHostView getRippleHost() {
      // Resolved on first use and cached; onDetachRipple finds this field null if no ripple was
      // ever added.
      RippleHostView current = this.rippleHost;
      RippleHostView host;
      if (current != null) {
         t_2.b(current);
         host = current;
      } else {
         View view = (View)L0.f_2.a(this, AndroidCompositionLocals_androidKt.k());
         host = RippleHostLookup.getRippleHostView(RippleHostLookup.getRootView(view));
         this.rippleHost = host;
         t_2.b(host);
      }

      return host;
   }

   private final void setRippleState(RippleEffect state) {
      this.rippleState = state;
      r_2.a(this);
   }

   @Override
   public void addRipple(n_2.b_2 interaction, long pressPosition, float resolvedRadius) {
      // acquire returns the effect already bound to this node, so repeated presses reuse it
      // instead of taking another pool slot.
      RippleEffect effect = this.getRippleHost().acquire(this);
      final class InvalidateAction extends u_2 implements P6.a_2 {
         InvalidateAction() {
            super(0);
         }

         public final void invalidate() {
            r_2.a(RippleNode.this);
         }

         @Override
         public Object invoke() {
            this.invalidate();
            return I_2.a;
         }
      }

      InvalidateAction onInvalidate = new InvalidateAction();
      // The effect receives the pressed alpha and a callback that makes the same node call as
      // setRippleState, so it can trigger that call later.
      effect.addRipple(interaction, this.getCenterOrigin(), pressPosition, S6.a_2.c(resolvedRadius), this.getRadiusValue(), ((RippleAlpha)this.getAlphaProvider().invoke()).getPressedAlpha(), (P6.a_2)onInvalidate);
      this.setRippleState(effect);
   }

   @Override
   public void drawRipple(v0.f_2 scope) {
      k0_2 canvas = scope.o1().i();
      RippleEffect target = this.rippleState;
      if (target != null) {
         // Size, radius and pressed alpha are pushed again on every draw, so changes in the node
         // or the alpha provider reach the effect before it paints.
         target.updateRipple(this.getNodeSize(), S6.a_2.c(this.getRippleSize()), this.getRadiusValue(), ((RippleAlpha)this.getAlphaProvider().invoke()).getPressedAlpha());
         target.draw(E_2.d(canvas));
      }

   }

   @Override
   public void onRippleEnd() {
      this.setRippleState((RippleEffect)null);
   }

   @Override
   public void onPressRelease(n_2.b_2 interaction) {
      RippleEffect target = this.rippleState;
      if (target != null) {
         target.end();
      }

   }

   @Override
   public void onDetachRipple() {
      RippleHostView view = this.rippleHost;
      if (view != null) {
         view.release(this);
      }

   }
}
