/*
 * Answers feature checks for the older screens. Only the out-of-date flag can be on, and the ad
 * policy is asked only for that flag.
 */
package ke

import app.ads.AdPolicy

/**
 * The older screens' remote configuration, read from the ad policy's remote settings: flag 141
 * (out of date) is on when this build's version (202, as ChangelogManager's) is below the
 * remote minimum.
 */
class AppConfig(private val adPolicy: AdPolicy) {
    fun isEnabled(flag: Int): Boolean = flag == OUT_OF_DATE && adPolicy.isBelowMinAppVersion(APP_VERSION)

    private companion object {
        const val OUT_OF_DATE = 141
        const val APP_VERSION = 202L
    }
}
