/*
 * Ad decisions the app queries, combining remote settings with a local user choice; RemoteAdPolicy
 * implements it.
 */
package app.ads;

public interface AdPolicy {
    AdFrequency getAdFrequency();

    InterstitialType getInterstitialType();

    boolean isAdsDisabled();

    boolean isBelowMinAppVersion(long currentVersion);

    boolean isChallengeInterstitialEnabled();

    boolean isReviewsEnabled();

    boolean isScoreBoardBannerEnabled();

    boolean isSocialBoostEnabled();

    boolean shouldShowAds();
}
