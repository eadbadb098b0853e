/*
 * Checks, under Robolectric, the ad policy built on an empty remote config and fresh preferences.
 * Ads show at VERY_LIGHT frequency with the INTERSTITIAL2 type until the local ADS_ENABLED
 * preference is set false; after that the frequency is NEVER and ads count as disabled.
 */
package app.ads

import app.preferences.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteAdPolicyTest {
    @Test
    fun remoteDefaultsShowAdsUntilTheLocalPreferenceTurnsThemOff() {
        val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication(), "LNC_APP_CONFIGPREFS")
        val policy = RemoteAdPolicy(FirebaseAdConfig(), prefs)

        assertEquals(AdFrequency.VERY_LIGHT, policy.adFrequency)
        assertEquals(InterstitialType.INTERSTITIAL2, policy.interstitialType)
        assertTrue(policy.shouldShowAds())
        assertFalse(policy.isChallengeInterstitialEnabled)
        assertTrue(policy.isBelowMinAppVersion(28))

        // The same policy object is asked again without being rebuilt, which shows it reads the
        // preference on every access.
        prefs.putBoolean("ADS_ENABLED", false)

        assertEquals(AdFrequency.NEVER, policy.adFrequency)
        assertFalse(policy.shouldShowAds())
        assertTrue(policy.isAdsDisabled)
    }
}
