/*
 * Extends Android activity lifecycle callbacks with showing an ad by id with a completion
 * callback, and requesting consent.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import kotlin.jvm.functions.Function0;

public interface AdActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    boolean tryShowAd(String id, Function0<kotlin.Unit> callback);
    void requestConsentIfNeeded(Activity activity);
}
