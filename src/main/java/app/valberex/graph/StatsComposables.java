/*
 * Provides two composable lambdas, each built once in a static field under a fixed integer key,
 * that draw an icon with the theme's icon tint. Each lambda casts its arguments and forwards to a
 * public static invoke method, which calls a private render method. The two render paths differ
 * only in the icon value they pass. Both getters return the same stored lambda on every call.
 */
package app.valberex.graph;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import U.h0_2;

import V.a_2;

import W.k_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDColors;

public final class StatsComposables {
    /**
     * Shared instance through which callers reach the two getters.
     */
    public static final StatsComposables instance = new StatsComposables();
    // Composable lambdas that each draw a single tinted icon
    private static Function2 firstContent = ComposableLambdaKt.b(-879218615, false, (Function2) (composer, changed) -> invokeFirstContent((Composer) composer, (Integer) changed));
    private static Function2 secondContent = ComposableLambdaKt.b(-1650552642, false, (Function2) (composer, changed) -> invokeSecondContent((Composer) composer, (Integer) changed));

    public static Unit invokeFirstContent(Composer composer, int changed) {
        return renderFirstIcon(composer, changed);
    }

    public static Unit invokeSecondContent(Composer composer, int changed) {
        return renderSecondIcon(composer, changed);
    }

    private static final Unit renderSecondIcon(Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2: changed = 2 or 6
        // gives false, while 0, 1 or 3 gives true. The second argument is the lowest bit. When
        // this returns false the icon is not drawn and composer.C runs instead.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.L()) {
                // Uses the same key as the field holding this lambda; this call and ComposerKt.T
                // below are both guarded by ComposerKt.L, so they run as a pair.
                ComposerKt.U(-1650552642, changed, -1,
                        "example.quizapp.countdown.screens.valberex.view.ComposableSingletons$ValbeRexScreenKt.lambda$-1650552642.<anonymous> (ValbeRexScreen.kt:139)");
            }
            h0_2.b(k_2.a(a_2.a_3.a), "", null, CDColors.INSTANCE.getIconTint(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    private static final Unit renderFirstIcon(Composer composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.L()) {
                ComposerKt.U(-879218615, changed, -1,
                        "example.quizapp.countdown.screens.valberex.view.ComposableSingletons$ValbeRexScreenKt.lambda$-879218615.<anonymous> (ValbeRexScreen.kt:126)");
            }
            // Same call as in renderSecondIcon except for the icon argument, built here from W.a_2
            // rather than k_2.
            h0_2.b(W.a_2.a(a_2.a_3.a), "", null, CDColors.INSTANCE.getIconTint(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    public final Function2 getFirstContent() {
        return firstContent;
    }

    public final Function2 getSecondContent() {
        return secondContent;
    }
}
