package app.logging

import android.util.Log

/**
 * The app's debug log channel (only the member its callers in the build use so far).
 */
object Logger {
    fun log(message: String) {
        Log.d("Countdown", message)
    }
}
