/*
 * Builds two cached composable lambdas in the static initialiser. Each draws one filled icon
 * tinted white with an empty content description, and the two differ only in their vector source
 * and group key. Callers fetch the lambdas through the getters on INSTANCE and invoke them with a
 * Composer and change flags. Each body either draws or skips, then returns Unit.
 */
package telvafen.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.icons.Icons;

import iconvectors.ImageVectorHolder;
import iconvectors.ImageVectorHolderAlt;

import androidx.compose.material.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.theme.CDColors;

public final class TelvafenStatsComposables
{
    public static final TelvafenStatsComposables INSTANCE = new TelvafenStatsComposables();

    private static Function2 lambdaFirst;
    private static Function2 lambdaSecond;

    public static Unit lambdaFirstBody(Composer $composer, int $changed) {
        return drawStatsIcon($composer, $changed);
    }

    private static final Unit drawStatsIcon(Composer $composer, int $changed) {
        // When ($changed & 3) equals 2, as with $changed of 2 or 6, the first argument is false
        // and shouldExecute may skip the body. A $changed of 1 passes true, so the icon is drawn.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trace start and trace end sit behind the same check, so no end event is emitted
            // unless tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(929523900, $changed, -1, "uk.co.example.countdown.screens.valberex.telvafen.view.ComposableSingletons$TelvafenStatsScreenKt.lambda$929523900.<anonymous> (TelvafenStatsScreen.kt:137)");
            }

            IconKt.Icon(ImageVectorHolder.getVector(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still move the composer past this group so that later groups stay
            // aligned with earlier compositions.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit lambdaSecondBody(Composer $composer, int $changed) {
        return drawStatsIconAlt($composer, $changed);
    }

    private static final Unit drawStatsIconAlt(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-833601743, $changed, -1, "uk.co.example.countdown.screens.valberex.telvafen.view.ComposableSingletons$TelvafenStatsScreenKt.lambda$-833601743.<anonymous> (TelvafenStatsScreen.kt:150)");
            }

            // The only difference from the first body is the vector holder, so both icons share
            // the same size, tint and empty description.
            IconKt.Icon(ImageVectorHolderAlt.getVector(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getLambdaSecond() {
        return lambdaSecond;
    }

    public final Function2 getLambdaFirst() {
        return lambdaFirst;
    }

    static {
        // The keys 929523900 and -833601743 match the ones each body passes to traceEventStart,
        // which links the trace events to these two lambdas.
        lambdaFirst = ComposableLambdaKt.composableLambdaInstance(929523900, false, (Function2) (composer, changed) -> lambdaFirstBody((Composer) composer, (Integer) changed));
        lambdaSecond = ComposableLambdaKt.composableLambdaInstance(-833601743, false, (Function2) (composer, changed) -> lambdaSecondBody((Composer) composer, (Integer) changed));
    }
}
