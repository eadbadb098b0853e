/*
 * Declares the billing operations: disconnect, list subscription offers, and start a purchase flow
 * whose result is resumed through the given Continuation.
 */
package app.billing2;

import android.app.Activity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BillingClientWrapper {
    void disconnect();

    Object launchBillingFlow2(SubscriptionOfferData offerData, Activity activity, String accountId,
            Continuation continuation);

    List<SubscriptionOfferData> queryProducts();
}
