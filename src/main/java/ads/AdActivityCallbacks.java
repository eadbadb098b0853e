package ads;

import android.app.Activity;
import android.app.Application;
import P6.a_2;

/**
 * Extends ActivityLifecycleCallbacks, so registered implementations receive every activity's
 * lifecycle events.
 */
public interface AdActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    boolean tryShowAd(String id, a_2 callback);
    void onAdActivityPaused(Activity activity);
}
