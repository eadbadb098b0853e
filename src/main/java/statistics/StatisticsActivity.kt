/*
 * Gives the older home a ScreenKey whose lambda builds a fresh explicit Intent for StatsActivity
 * from whatever context it is given.
 */
package statistics

import android.content.Intent
import uk.co.welvolor.countdown.screens.stats.StatsActivity
import uk.co.welvolor.view.ScreenKey

/** The older home's Statistics entry: the older stats screen (StatsActivity). */
object StatisticsActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> Intent(context, StatsActivity::class.java) }
}
