/*
 * Ends the app's screens through the platform's finishAffinity.
 */
package xe

import android.app.Activity

/** Leaves the app: finishes the activity's whole task. */
object AppExit {
    @JvmStatic
    fun exit(activity: Activity) {
        // Finishes this activity and every activity below it in the current task that shares its
        // affinity.
        activity.finishAffinity()
    }
}
