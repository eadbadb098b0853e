/*
 * Read-only source of remote ad settings and feature flags that RemoteAdPolicy turns into ad
 * decisions.
 */
package app.ads;

public interface AdConfig {
    int getAdsFrequency();

    int getAdsVariant();

    long getMinAppVersion();

    boolean isReviewsEnabled();

    boolean isScoreBoardBannerEnabled();

    boolean isSocialBoostEnabled();

    boolean isStartChallengeInterstitialEnabled();
}
