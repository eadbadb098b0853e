/*
 * As a fun interface, any lambda from Context to Intent can serve as a key.
 */
package uk.co.welvolor.view

import android.content.Context
import android.content.Intent

/** A screen's key for ListNavigation.createIntent: builds the intent that opens the screen. */
fun interface ScreenKey {
    fun intent(context: Context): Intent
}
