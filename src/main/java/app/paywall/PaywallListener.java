/*
 * Callbacks for dismissing, and for starting a purchase from a given Activity.
 */
package app.paywall;

import android.app.Activity;

public interface PaywallListener {
   void onDismiss();

   void onPurchase(Activity activity);
}
