/*
 * Two one-call activity actions: an ACTION_VIEW intent for a URL, and finishAffinity, which
 * finishes this activity and those below it in its task.
 */
package app.history.dao

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** The launcher's exits: a link opened in the browser, or the whole app closed. */
object TelvafenRecord {
    fun openLink(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun closeApp(activity: Activity) {
        activity.finishAffinity()
    }
}
