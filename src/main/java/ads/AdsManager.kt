/*
 * Drives ads from user consent through SDK start-up to loading and showing one interstitial and
 * one native ad. requestConsentIfNeeded leads to requestConsentInfo, which shows the consent form
 * when required. Either path ends in initializeAds once canRequestAds() is true, and that starts
 * both loads on the injected dispatcher. The last started Activity is shared state that every load
 * and show needs. tryShowAd keeps the caller's onDismiss until InterstitialCallback runs it, and a
 * dismissal schedules the next interstitial load. A failed load retries after a delay that grows
 * with each failure.
 */
package ads

import android.app.Activity
import android.os.Bundle
import app.ads.AdFrequency
import app.ads.AdPolicy
import app.ads.InterstitialType
import tracking.AdsConsentAnalytics
import app.billing2.UpgradeRepository
import app.logging.AdLogger
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the ad calls, it overrides the Activity lifecycle callbacks, and only onActivityStarted
 * does any work.
 */
class AdsManager(
    private val appConfig: AdPolicy,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: AdsConsentAnalytics,
    private val sharedPrefs: SharedPreferencesManager,
    private val externalScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : AdActivityCallbacks {
    /**
     * Set once in initializeAds. Both load methods return early while it is false, so nothing
     * loads before consent and SDK start-up.
     */
    private var initialized = false
    /**
     * Holds a loaded ad until it starts showing. It is cleared in onAdShowedFullScreenContent and
     * on a failed load, so non-null means ready to show.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Error code of the last failed interstitial load, used for analytics.
     * Null if no error.
     */
    private var lastErrorCode: Int? = null
    private var nativeAd: NativeAd? = null
    /**
     * Set by onActivityStarted. Loads return early and showInterstitial reports unavailable while
     * it is null.
     */
    private var activity: Activity? = null
    private var loading = false
    /**
     * Counts failed loads since the last success and is reset to 0 in onAdLoaded.
     */
    private var retryCount = 0
    private lateinit var consentInformation: ConsentInformation
    /**
     * Caller's continuation from tryShowAd. It is invoked at most once, on dismissal or failure to
     * show, then set to null.
     */
    private var onDismiss: (() -> Unit)? = null
    /**
     * Set by whichever consent path first finds canRequestAds() true. It stops
     * requestConsentIfNeeded from asking again.
     */
    private var consentAcquired = AtomicBoolean(false)
    /**
     * This when has no else branch, so these two cases cover every InterstitialType.
     */
    private val interstitialId = when (appConfig.interstitialType) {
        InterstitialType.INTERSTITIAL3 -> AdUnitIds.INSTANCE.adUnitThird
        InterstitialType.INTERSTITIAL2 -> AdUnitIds.INSTANCE.adUnitSecond
    }
    private val nativeId = AdUnitIds.INSTANCE.adUnitFourth
    /**
     * Retry timing: the first load waits 5 s, and each failure adds 10 s, capped at 300 s. The
     * first load plus ten retries therefore wait 5, 15, 25 … 105 s, and the eleventh failure stops
     * with the delay at 115 s.
     */
    private var retryDelay = 5000L
    private val delayStep = 10000L
    private val maxDelay = 300000L
    private val maxRetries = 10

    /**
     * Reads the player id through the PlayerIdStore delegate on each call. An empty source marks
     * lifecycle events, and a null code marks success.
     */
    private fun buildEventParams(source: String, code: Int?): AdsConsentAnalytics.ConsentInfo {
        val uuid by PlayerIdStore(sharedPrefs)
        return AdsConsentAnalytics.ConsentInfo(
            upgradeRepository.hasActiveSubscription(),
            upgradeRepository.isPremiumEnabled(),
            uuid,
            source,
            code
        )
    }

    /**
     * Safe to call repeatedly because only the first call initializes; later calls just send the
     * analytics event. AppLovin's do-not-sell flag is set before MobileAds.initialize.
     */
    private fun initializeAds(activity: Activity) {
        if (initialized.not()) {
            AdLogger.info("Ads3: Adverts Initialize")
            AppLovinPrivacySettings.setDoNotSell(true, activity)
            MobileAds.initialize(activity)
            // Must be true before the loads run, because both loads check it.
            initialized = true
            // One coroutine runs both loads in order, so the native load starts only after
            // loadInterstitial's delay (5 s at first) and its load call return.
            externalScope.launch(dispatcher) {
                loadInterstitial()
                loadNativeAd()
            }
        }
        externalScope.launch { analytics.trackAdsInitialized(buildEventParams("", null)) }
    }

    /**
     * Assigns consentInformation, which onConsentFormDismissed reads later. That callback only
     * runs after this assignment.
     */
    private fun requestConsentInfo(activity: Activity) {
        externalScope.launch { analytics.trackConsentRequested(buildEventParams("", null)) }
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // On success, the form is loaded and shown only if the platform requires it. On failure, a
        // denial is tracked under GETCONSENT with the form error code.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { showConsentForm(activity, this) },
            { error: FormError ->
                externalScope.launch {
                    analytics.trackConsentDenied(buildEventParams("GETCONSENT", error.errorCode))
                }
                AdLogger.error("Ads 3:Error checking consent " + error.errorCode + " " + error.message)
            }
        )

        // Checked right after the update is requested, so consent stored from an earlier session
        // starts ads without waiting. If the form path also succeeds later, initializeAds only
        // repeats the analytics event.
        if (consentInformation.canRequestAds()) {
            externalScope.launch { analytics.trackConsentGranted(buildEventParams("PREVIOUS_SESSION", null)) }
            consentAcquired.set(true)
            initializeAds(activity)
        }
    }

    /**
     * Returns without loading when ads are off, the user is premium, or the SDK is not
     * initialized. Those exits schedule no retry.
     */
    private suspend fun loadInterstitial() {
        if (appConfig.shouldShowAds().not() || upgradeRepository.isPremium() || initialized.not()) {
            AdLogger.info("Ads3: Adverts are disabled. Don't load interstitial")
            return
        }

        AdLogger.info(
            "Ads3: Starting to load interstitial ad (..."
                    + interstitialId.takeLast(4) + ")"
        )
        val adRequest: AdRequest = AdRequest.Builder().build()
        loading = true
        // With no started activity, it returns here without scheduling a retry. Only a later
        // dismissal or initialization calls it again.
        val activity = activity ?: return
        // Every attempt waits, including the first, so the retry backoff applies before the
        // request.
        delay(retryDelay)
        InterstitialAd.load(
            activity,
            interstitialId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loading = false
                    AdLogger.info("Ads3: Interstitial ad loaded successfully.")
                    interstitialAd = ad
                    lastErrorCode = null
                    retryDelay = 5000L
                    retryCount = 0
                    // Attaching the callback here routes show, dismiss and failure events to
                    // InterstitialCallback.
                    interstitialAd?.fullScreenContentCallback = InterstitialCallback()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loading = false
                    AdLogger.error(
                        "Ads3: Interstitial failed to load - Error code: "
                                + loadAdError.code
                                + ", message: "
                                + loadAdError.message
                    )
                    interstitialAd = null
                    lastErrorCode = loadAdError.code
                    // Example: after two failures the delay goes from 5000 to 15000 to 25000 ms.
                    retryDelay = minOf(retryDelay + delayStep, maxDelay)
                    // The comparison uses the count before the increment, so counts 0 through 9
                    // retry and count 10 stops.
                    if (retryCount++ < maxRetries) {
                        externalScope.launch(dispatcher) { loadInterstitial() }
                    } else {
                        AdLogger.warning("Ads3: Max retries reached. Stopping further attempts.")
                    }
                }
            })
    }

    /**
     * Only a success handler is registered, so a failed native load is neither tracked nor retried
     * here.
     */
    private fun loadNativeAd() {
        if (appConfig.isScoreBoardBannerEnabled() && !upgradeRepository.isPremium() && initialized) {
            val activity = activity ?: return
            val adLoader = AdLoader.Builder(activity, nativeId)
                .forNativeAd { ad: NativeAd -> onNativeAdLoaded(this, ad) }
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            AdLogger.info("Ads3: Adverts are disabled. Don't load native ad")
        }
    }

    /**
     * Returns true only when show() was called. On false the stored onDismiss is dropped, not
     * invoked, so the caller must carry on by itself.
     */
    private fun showInterstitial(source: String, onDismiss: () -> Unit): Boolean {
        if (appConfig.shouldShowAds() && upgradeRepository.isPremium().not()) {
            AdLogger.info("Ads3: Adverts Show Interstitial")
            if (activity != null && interstitialAd != null) {
                this.onDismiss = onDismiss
                interstitialAd!!.show(activity!!)
                externalScope.launch {
                    analytics.trackInterstitialAdShown(buildEventParams(source, null))
                }
                return true
            } else {
                AdLogger.warning("Ads3: Adverts Interstitial unavailable")
                externalScope.launch {
                    analytics.trackInterstitialAdHidden(
                        buildEventParams(source, lastErrorCode)
                    )
                }
                this.onDismiss = null
                return false
            }
        } else {
            AdLogger.info("Ads3: Adverts are disabled. Don't show interstitial")
            return false
        }
    }

    /**
     * Example: source "LEVEL" is reported as "LEVEL_MIDGAME".
     */
    override fun tryShowAd(source: String, onDismiss: () -> Unit): Boolean {
        return showInterstitial(source + "_MIDGAME", onDismiss)
    }

    /**
     * The checks run in order, so the first matching reason is the one logged. Consent is
     * requested only when none applies.
     */
    override fun requestConsentIfNeeded(activity: Activity) {
        if (consentAcquired.get()) {
            AdLogger.info("Ads3: Consent already acquired")
        } else if (upgradeRepository.hasActiveSubscription()) {
            AdLogger.info("Ads3: Active subscriber. Don't request consent")
        } else if (upgradeRepository.isPremium()) {
            AdLogger.info("Ads3: Removed ads. Don't request consent")
        } else if (appConfig.adFrequency == AdFrequency.NEVER) {
            AdLogger.info("Ads3: Ads frequency never. Don't request consent")
        } else {
            AdLogger.info("Ads3: Requesting consent")
            requestConsentInfo(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * The most recently started Activity becomes the target for loading and showing.
     */
    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private inner class InterstitialCallback : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // The caller is resumed even when the ad cannot show. Nothing here reloads the ad.
            onDismiss?.invoke()
            onDismiss = null
            AdLogger.error("Ads3: Interstitial failed to show. Error: " + adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            AdLogger.info("Ads3: Interstitial ad is showing.")
            // Clearing on show keeps the same ad from being shown twice.
            interstitialAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            AdLogger.info("Ads3: Interstitial dismissed.")
            onDismiss?.invoke()
            onDismiss = null
            // The next load goes through the same guards and the current retry delay.
            externalScope.launch(dispatcher) { loadInterstitial() }
        }
    }

    /**
     * These helpers take the manager explicitly and reach its private members, since the companion
     * has no instance.
     */
    companion object {
        private fun showConsentForm(activity: Activity, manager: AdsManager) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error: FormError? ->
                onConsentFormDismissed(manager, activity, error)
            }
        }

        private fun onConsentFormDismissed(
            manager: AdsManager,
            activity: Activity,
            error: FormError?
        ) {
            // A form error is tracked, but consent is still checked below, since stored consent
            // may already allow ads.
            if (error != null) {
                manager.externalScope.launch {
                    manager.analytics.trackConsentDenied(manager.buildEventParams("LOADFORM", error.errorCode))
                }
                AdLogger.error("Ads 3: Error showing " + error.errorCode + " " + error.message)
            }
            if (manager.consentInformation.canRequestAds()) {
                manager.externalScope.launch {
                    manager.analytics.trackConsentGranted(manager.buildEventParams("CURRENT_SESSION", null))
                }
                manager.consentAcquired.set(true)
                manager.initializeAds(activity)
            }
        }

        private fun onNativeAdLoaded(manager: AdsManager, ad: NativeAd) {
            AdLogger.info("Ads3: Native ad loaded")
            // A newer native ad replaces the reference to any earlier one.
            manager.nativeAd = ad
        }
    }
}
