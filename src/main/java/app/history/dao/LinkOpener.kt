@file:JvmName("LinkOpener")
package app.history.dao

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a web page in the browser. */
fun open(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
