/*
 * Contract for deciding whether a given feature flag is on.
 */
package app.flags;

public interface FeatureFlagCheck {
    boolean isEnabled(FeatureFlag featureFlag);
}
