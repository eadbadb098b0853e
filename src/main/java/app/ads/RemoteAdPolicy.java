/*
 * Turns remote ad settings into ad decisions, combining them with the user's ADS_ENABLED
 * preference. The preference is read fresh on every call and defaults to true when unset, so ads
 * stay on until it is stored as false. When it is false, the frequency, challenge interstitial,
 * banner and shouldShowAds all report off, while reviews, social boost, variant and minimum
 * version come from the remote config alone.
 */
package app.ads;

import app.preferences.SharedPreferencesManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteAdPolicy implements AdPolicy {
    public static final Companion Companion = new Companion(null);
    private final AdConfig remoteConfig;
    private final SharedPreferencesManager sharedPreferences;

    public RemoteAdPolicy(AdConfig remoteConfig, SharedPreferencesManager sharedPreferences) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.remoteConfig = remoteConfig;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public InterstitialType getInterstitialType() {
        // Only variant 2 selects INTERSTITIAL2; every other value, including 3, 0 or a negative,
        // falls back to INTERSTITIAL3.
        return this.remoteConfig.getAdsVariant() == 2 ? InterstitialType.INTERSTITIAL2 : InterstitialType.INTERSTITIAL3;
    }

    @Override
    public boolean isChallengeInterstitialEnabled() {
        return this.remoteConfig.isStartChallengeInterstitialEnabled() && !isAdsDisabled();
    }

    @Override
    public boolean isScoreBoardBannerEnabled() {
        return this.remoteConfig.isScoreBoardBannerEnabled() && !isAdsDisabled();
    }

    @Override
    public AdFrequency getAdFrequency() {
        // The preference check comes first, so a user opt-out overrides any remote frequency.
        if (!this.sharedPreferences.getBoolean("ADS_ENABLED", true)) {
            return AdFrequency.NEVER;
        }
        // Each value from 0 to 10 maps to the constant whose level equals it, e.g. 4 to HEAVY;
        // values outside that range, such as 11 or -1, give NEVER.
        switch (this.remoteConfig.getAdsFrequency()) {
            case 0:
                return AdFrequency.NEVER;
            case 1:
                return AdFrequency.VERY_LIGHT;
            case 2:
                return AdFrequency.LIGHT;
            case 3:
                return AdFrequency.NORMAL;
            case 4:
                return AdFrequency.HEAVY;
            case 5:
                return AdFrequency.SUPER_HEAVY_I;
            case 6:
                return AdFrequency.SUPER_HEAVY_II;
            case 7:
                return AdFrequency.SUPER_HEAVY_III;
            case 8:
                return AdFrequency.SUPER_HEAVY_IV;
            case 9:
                return AdFrequency.SUPER_HEAVY_V;
            case 10:
                return AdFrequency.SUPER_HEAVY_VI;
            default:
                return AdFrequency.NEVER;
        }
    }

    @Override
    public boolean isReviewsEnabled() {
        return this.remoteConfig.isReviewsEnabled();
    }

    @Override
    public boolean isBelowMinAppVersion(long currentVersion) {
        // Strictly less than: with the default minimum of 29, version 28 is below it and 29 is
        // not.
        return currentVersion < this.remoteConfig.getMinAppVersion();
    }

    @Override
    public boolean shouldShowAds() {
        // True only when the frequency is not NEVER and the preference has not turned ads off.
        return getAdFrequency() != AdFrequency.NEVER && !isAdsDisabled();
    }

    @Override
    public boolean isSocialBoostEnabled() {
        return this.remoteConfig.isSocialBoostEnabled();
    }

    @Override
    public boolean isAdsDisabled() {
        return !this.sharedPreferences.getBoolean("ADS_ENABLED", true);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
