/*
 * Reads ad and feature settings from Firebase Remote Config and exposes them through AdConfig. The
 * constructor gets the remote config instance, sets a minimum fetch interval, installs in-code
 * defaults and starts a fetch, in that order. Each getter then reads one key on every call, so a
 * value is not cached here and can differ between calls once fetched values take effect.
 */
package app.ads;

import kotlin.collections.MapsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public final class FirebaseAdConfig implements AdConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Values used when a key has no remote value. For example, adsFrequency 1 makes RemoteAdPolicy
     * report VERY_LIGHT, adsVariant 2 gives INTERSTITIAL2, and minAppVersion 29 marks any version
     * below 29 as too old.
     */
    private static final HashMap<String, Object> defaults = MapsKt.hashMapOf(new Pair("startChallengeInterstitial", false), new Pair("showReviews", false), new Pair("minAppVersion", 29), new Pair("adsFrequency", 1), new Pair("adsVariant", 2), new Pair("showScoreBoardBannerAd", false), new Pair("showAbandonGameAd", false), new Pair("removeAdsProduct", 3), new Pair("dorviVelAvailable", false), new Pair("endGameUpsellInterval", 250), new Pair("socialBoost", false));
    private FirebaseRemoteConfig remoteConfig;

    public FirebaseAdConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        this.remoteConfig = firebaseRemoteConfig;
        // Settings go in before the defaults and the fetch, so the fetch below is already bound by
        // the interval.
        firebaseRemoteConfig.setConfigSettings(RemoteConfigKt.remoteConfigSettings(settings -> configSettings$lambda$0((FirebaseRemoteConfigSettings.Builder) settings)));
        this.remoteConfig.setDefaults(defaults);
        // fetch() returns a task that is not awaited here, so the constructor returns at once and
        // the getters may still see the defaults.
        this.remoteConfig.fetch();
    }

    private static final Unit configSettings$lambda$0(FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings) {
        Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
        // The interval is in seconds: 900 allows one fetch per 15 minutes.
        $this$remoteConfigSettings.setMinimumFetchInterval(900L);
        return Unit.INSTANCE;
    }

    @Override
    public boolean isStartChallengeInterstitialEnabled() {
        return this.remoteConfig.getBoolean("startChallengeInterstitial");
    }

    @Override
    public long getMinAppVersion() {
        return this.remoteConfig.getLong("minAppVersion");
    }

    @Override
    public boolean isScoreBoardBannerEnabled() {
        return this.remoteConfig.getBoolean("showScoreBoardBannerAd");
    }

    @Override
    public int getAdsVariant() {
        // Remote numbers are read as long; this int cast, like the one in getAdsFrequency, keeps
        // only the low 32 bits of an out-of-range value.
        return (int) this.remoteConfig.getLong("adsVariant");
    }

    @Override
    public boolean isReviewsEnabled() {
        return this.remoteConfig.getBoolean("showReviews");
    }

    @Override
    public int getAdsFrequency() {
        return (int) this.remoteConfig.getLong("adsFrequency");
    }

    @Override
    public boolean isSocialBoostEnabled() {
        return this.remoteConfig.getBoolean("socialBoost");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
