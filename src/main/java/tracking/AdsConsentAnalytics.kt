/*
 * Each ads step has its own suspending call, and every call takes the same ConsentInfo, so each
 * record carries the same player data. ConsentInfo holds LetterRecord's player fields, without the
 * step, result and timestamp. Its errorCode is nullable, so a record can go without one.
 */
package tracking

/** Ads start, consent and interstitial analytics. Implemented by EventTracker. */
interface AdsConsentAnalytics {
    suspend fun trackAdsInitialized(consentInfo: ConsentInfo)
    suspend fun trackConsentRequested(consentInfo: ConsentInfo)
    suspend fun trackConsentGranted(consentInfo: ConsentInfo)
    suspend fun trackConsentDenied(consentInfo: ConsentInfo)
    suspend fun trackInterstitialAdShown(consentInfo: ConsentInfo)
    suspend fun trackInterstitialAdHidden(consentInfo: ConsentInfo)

    /** The player's state sent with each ads record: subscriber, removed ads, id, source, error code. */
    data class ConsentInfo(
        val isActiveSubscriber: Boolean,
        val removedAds: Boolean,
        val playerId: String,
        val source: String,
        val errorCode: Int?,
    )
}
