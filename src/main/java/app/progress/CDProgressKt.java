/*
 * Draws a Material circular progress indicator sized by a ProgressSize, using the Compose calling
 * convention of change and default bitmasks. CircularProgressIndicator works out which arguments
 * changed and skips the work if none did. Otherwise it fills in defaults and draws. It then
 * registers showCircularProgressIndicator as the restart lambda, so recomposition calls it again
 * with the captured arguments.
 */
package app.progress;

import kotlin.Unit;

import androidx.compose.material.ProgressIndicatorKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

/**
 * Circular progress indicator for countdown.
 */
public abstract class CDProgressKt{

    /**
     * OR-ing 1 into changed sets the bit that shouldExecute receives as its force flag, so a
     * restart is not skipped.
     */
    private static final Unit showCircularProgressIndicator(Modifier modifier, long color, ProgressSize size, int changed, int defaults, Composer composer, int updateChanged) {
        CircularProgressIndicator(modifier, color, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void CircularProgressIndicator(Modifier modifier, long color, ProgressSize size, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restarted = composer.startRestartGroup(-158043375);
        // When a parameter's default bit is set, its bit pair is filled in without comparing.
        // Otherwise, unless the caller already supplied those bits, changed() picks one of two
        // values; the modifier, for example, gets 4 if it differs from the last composition and 2
        // if it is equal.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restarted.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.changed(color) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // size is compared by its ordinal, with -1 standing for null.
            dirty |= restarted.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        // The body runs unless all three pairs hold their "same" values, 146 = 2 + 16 + 128. The
        // mask 147 also includes the force bit 1.
        if (restarted.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            long indicatorColor = ((defaults & 2) == 0) ? color : Color.Companion.h();
            ProgressSize size2 = (defaults & 4) != 0 ? ProgressSize.Medium : size;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-158043375, dirty, -1, "uk.co.sampledev.compose.progress.CDCircularProgressIndicator (CDProgress.kt:18)");
            }
            // The fixed size modifier comes first and the caller's modifier is chained after it.
            // The stroke width also comes from the chosen ProgressSize.
            ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion, size2.getSize()).then(actualModifier), indicatorColor, size2.getStrokeWidth(), 0L, 0, restarted, dirty & 112, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved values back makes the restart lambda capture the defaults that
            // were actually used. When the body is skipped, the original arguments are captured
            // instead.
            modifier = actualModifier;
            color = indicatorColor;
            size = size2;
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            long finalColor = color;
            ProgressSize finalSize = size;
            scope.updateScope((composer2, changed2) -> showCircularProgressIndicator(finalModifier, finalColor, finalSize, changed, defaults, (Composer) composer2, (Integer) changed2));
        }
    }
}
