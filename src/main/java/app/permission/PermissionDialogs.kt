/*
 * Shows a themed dialog only when the system says a rationale is due. Its positive button opens
 * the app's notification settings, and its negative button just closes the dialog. The code never
 * requests the permission itself.
 */
package app.permission

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.theme.ThemeProvider
import uk.co.welvolor.countdown.R

/**
 * The notification permission's rationale (NavigationRedirectActivity): when the player has turned
 * the prompt down before, a dialog in the player's theme leads to the app's notification settings.
 */
object PermissionDialogs {
    @JvmStatic
    fun show(activity: FragmentActivity, themeProvider: ThemeProvider) {
        // Below API 33 there is no runtime notification permission.
        // shouldShowRequestPermissionRationale is false unless the player has refused before
        // without blocking further prompts, so both cases return silently.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            return
        }
        AlertDialog.Builder(activity, alertDialogTheme(themeProvider))
            .setTitle(R.string.notification_rationale_title)
            .setMessage(R.string.notification_rationale_message)
            .setPositiveButton(R.string.notification_rationale_settings) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName),
                )
            }
            .setNegativeButton(R.string.notification_rationale_later, null)
            .show()
    }
}
