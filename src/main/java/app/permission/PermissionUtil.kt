/*
 * Checks the permission at call time with checkSelfPermission, so a grant or revoke in settings
 * shows up on the next call.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Whether the app may post notifications: from API 33 the POST_NOTIFICATIONS runtime permission,
 * before that always.
 */
class PermissionUtil(private val context: Context) {
    fun isNotificationPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
