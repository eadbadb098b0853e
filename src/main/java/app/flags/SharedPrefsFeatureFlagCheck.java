/*
 * Answers flag checks at run time: a build flag by its production switch alone, and a player flag
 * by whether the id stored in shared preferences is in the flag's list. The player id is read
 * fresh through a new PlayerIdStore on every check.
 */
package app.flags;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;

import app.preferences.PlayerIdStore;
import app.preferences.SharedPreferencesManager;

public final class SharedPrefsFeatureFlagCheck implements FeatureFlagCheck {
    /**
     * Property metadata for the local delegated uuid value; it is passed to PlayerIdStore.getValue
     * as the property being read.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property0(new PropertyReference0Impl(SharedPrefsFeatureFlagCheck.class, "uuid", "<v#0>", 0))};
    private final SharedPreferencesManager sharedPrefs;

    public SharedPrefsFeatureFlagCheck(SharedPreferencesManager sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.sharedPrefs = sharedPrefs;
    }

    private static final String isEnabled$lambda$0(PlayerIdStore playerIdStore) {
        return playerIdStore.getValue(null, $$delegatedProperties[0]);
    }

    @Override
    public boolean isEnabled(FeatureFlag featureFlag) {
        Intrinsics.checkNotNullParameter(featureFlag, "featureFlag");
        if (featureFlag instanceof FeatureFlag.BuildFlag) {
            // debugEnabled is not consulted, so BuildFlag(true, false) reports false here.
            return ((FeatureFlag.BuildFlag) featureFlag).getProdEnabled();
        }
        if (featureFlag instanceof FeatureFlag.PlayerFlag) {
            return ((FeatureFlag.PlayerFlag) featureFlag).getPlayers().contains(isEnabled$lambda$0(new PlayerIdStore(this.sharedPrefs)));
        }
        // Reached for any FeatureFlag subclass other than the two handled above.
        throw new NoWhenBranchMatchedException();
    }
}
