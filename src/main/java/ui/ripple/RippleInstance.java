/*
 * Receives onRippleEnd from RippleHostView when the effect bound to it is released or reassigned.
 */
package ui.ripple;

public interface RippleInstance {
   void onRippleEnd();
}
