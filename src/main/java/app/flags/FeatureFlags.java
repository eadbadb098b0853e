/*
 * Declares the app's fixed flag values as static fields, filled once in the static initializer and
 * read through getters on INSTANCE. Build flags are either debug-only (true, false) or
 * debug-and-production (true, true). Two player flags hold fixed lists of ids.
 */
package app.flags;

import kotlin.collections.CollectionsKt;

public final class FeatureFlags {

    public static final FeatureFlags INSTANCE;

    private static final FeatureFlag.BuildFlag debugAndProd;

    private static final FeatureFlag.BuildFlag debugAndProdTwo;

    private static final FeatureFlag.BuildFlag debugOnly;

    private static final FeatureFlag.BuildFlag debugOnlyFour;

    private static final FeatureFlag.BuildFlag debugOnlyThree;

    private static final FeatureFlag.BuildFlag debugOnlyTwo;

    /**
     * Holds seven ids; the second one also appears in alternatePlayers, so that player matches
     * both flags.
     */
    private static final FeatureFlag.PlayerFlag defaultPlayers;

    private static final FeatureFlag.PlayerFlag alternatePlayers;

    private static final FeatureFlag.BuildFlag debugOnlyFive;
    public static final int $stable = 8;

    private FeatureFlags() {
    }

    public final FeatureFlag.BuildFlag getDebugOnly() {
        return debugOnly;
    }

    public final FeatureFlag.BuildFlag getDebugOnlyThree() {
        return debugOnlyThree;
    }

    public final FeatureFlag.BuildFlag getDebugOnlyFive() {
        return debugOnlyFive;
    }

    public final FeatureFlag.PlayerFlag getDefaultPlayers() {
        return defaultPlayers;
    }

    public final FeatureFlag.PlayerFlag getAlternatePlayers() {
        return alternatePlayers;
    }

    public final FeatureFlag.BuildFlag getDebugOnlyFour() {
        return debugOnlyFour;
    }

    public final FeatureFlag.BuildFlag getDebugAndProdTwo() {
        return debugAndProdTwo;
    }

    public final FeatureFlag.BuildFlag getDebugAndProd() {
        return debugAndProd;
    }

    static {
        // INSTANCE is assigned before the flags, but the getters read static fields, so by the
        // time any getter runs all of these assignments are done.
        FeatureFlags featureFlags = new FeatureFlags();
        INSTANCE = featureFlags;
        // The first argument is stored as debugEnabled and the second as prodEnabled;
        // SharedPrefsFeatureFlagCheck treats a build flag as on only when the second is true.
        debugOnly = new FeatureFlag.BuildFlag(true, false);
        debugOnlyTwo = new FeatureFlag.BuildFlag(true, false);
        debugAndProd = new FeatureFlag.BuildFlag(true, true);
        debugOnlyFive = new FeatureFlag.BuildFlag(true, false);
        debugOnlyThree = new FeatureFlag.BuildFlag(true, false);
        debugOnlyFour = new FeatureFlag.BuildFlag(true, false);
        // Membership is tested with String equality, so each id must match the stored player id
        // exactly, including case and hyphens.
        defaultPlayers = new FeatureFlag.PlayerFlag(CollectionsKt.listOf("00000000-0000-4000-8000-000000000001", "00000000-0000-4000-8000-000000000002", "00000000-0000-4000-8000-000000000003", "00000000-0000-4000-8000-000000000004", "00000000-0000-4000-8000-000000000005", "00000000-0000-4000-8000-000000000006", "00000000-0000-4000-8000-000000000007"));
        alternatePlayers = new FeatureFlag.PlayerFlag(CollectionsKt.listOf("00000000-0000-4000-8000-000000000008","00000000-0000-4000-8000-000000000002", "00000000-0000-4000-8000-000000000009", "00000000-0000-4000-8000-000000000010"));
        debugAndProdTwo = new FeatureFlag.BuildFlag(true, true);
    }
}
