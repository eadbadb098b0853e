/*
 * Picks one of five fixed LettersDimensions presets from the scope that BoxWithConstraintsKt.c
 * provides, and passes that preset to caller content. boxWithLettersDimens resolves defaults and
 * change flags, then gives BoxWithConstraintsKt.c a remembered lambda. That lambda, selectDimens,
 * tests the scope's e() and d() against fixed thresholds and invokes content with the scope and
 * the chosen preset. A restart lambda registered after the group re-calls boxWithLettersDimens
 * with the same arguments.
 */
package letters.dimens;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Dp;

public abstract class LettersScreenDimens {
    /**
     * Only compactDimens and smallestDimens set useCompact, and those two differ only in input
     * height and text size.
     */
    private static final LettersDimensions largeDimens = new LettersDimensions(Dp.g(120), Dp.g(96), Dp.g(32), Dp.g(32), Dp.g(80), 48, false, null);
    private static final LettersDimensions mediumDimens = new LettersDimensions(Dp.g(108), Dp.g(72), Dp.g(20), Dp.g(24), Dp.g(76), 36, false, null);
    private static final LettersDimensions defaultDimens = new LettersDimensions(Dp.g(96), Dp.g(68), Dp.g(16), Dp.g(16), Dp.g(76), 32, false, null);
    private static final LettersDimensions compactDimens = new LettersDimensions(Dp.g(96), Dp.g(64), Dp.g(12), Dp.g(12), Dp.g(72), 28, true, null);
    private static final LettersDimensions smallestDimens = new LettersDimensions(Dp.g(96), Dp.g(64), Dp.g(12), Dp.g(12), Dp.g(66), 24, true, null);

    public static final void boxWithLettersDimens(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, final Function4 content, Composer $composer, final int $changed, final int $default) {
        // dirty gathers per-slot bits. A defaulted slot gets its full field (6, 48 or 384).
        // Otherwise, if the caller supplied no bits, composer.changed sets the "changed" bit (4,
        // 32, 256 or 2048) or the "same" bit (2, 16, 128 or 1024).
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(479968322);
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composer.changed(propagateMinConstraints) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024. The masked value equals 1170 only when all four slots report
        // "same" and bit 0 is clear, which is the one case that may skip.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Defaults are applied only on this path and only for slots flagged in $default; the
            // restart lambda passes $default again, so skipped passes re-resolve them later.
            modifier = ($default & 1) != 0 ? Modifier.Companion : modifier;
            alignment = ($default & 2) != 0 ? Alignment.Companion.o() : alignment;
            propagateMinConstraints = ($default & 4) != 0 ? false : propagateMinConstraints;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(479968322, dirty, -1, "example.app.countdown.screens.letters2.BoxWithLettersDimens (LettersScreenDimens.kt:87)");
            }
            BoxWithConstraintsKt.c(modifier, alignment, propagateMinConstraints, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1685862680, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return selectDimens(
                            content,
                            (BoxWithConstraintsScope) obj,
                            (Composer) obj2,
                            ((Integer) obj3).intValue());
                }
            }, composer, 54), composer, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        Alignment finalAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final boolean finalPropagate = propagateMinConstraints;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return updateBoxWithLettersDimens(
                            finalModifier,
                            finalAlignment,
                            finalPropagate,
                            content,
                            $changed,
                            $default,
                            (Composer) obj,
                            ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Picks the dimension set for the available width and height, then renders the content with it.
    private static final Unit selectDimens(Function4 content, BoxWithConstraintsScope constraintsScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1685862680, changed, -1, "example.app.countdown.screens.letters2.BoxWithLettersDimens.<anonymous> (LettersScreenDimens.kt:93)");
            }
            // If neither Dp.f(e(), 320) nor Dp.f(d(), 600) is positive, the result is
            // smallestDimens. Else, if neither is positive against 360 and 720, it is
            // compactDimens. largeDimens needs neither Dp.f(e(), 560) nor Dp.f(d(), 1080)
            // negative. After that, mediumDimens needs neither negative against 400 and 840, and
            // every other case gets defaultDimens. For example, Dp.f(e(), 400) >= 0 with Dp.f(d(),
            // 840) < 0 gives defaultDimens.
            LettersDimensions lettersDimensions = (Dp.f(constraintsScope.e(), Dp.g(320)) > 0 || Dp.f(constraintsScope.d(), Dp.g(600)) > 0) ? (Dp.f(constraintsScope.e(), Dp.g(360)) > 0 || Dp.f(constraintsScope.d(), Dp.g(720)) > 0) ? (Dp.f(constraintsScope.e(), Dp.g(560)) < 0 || Dp.f(constraintsScope.d(), Dp.g(1080)) < 0) ? (Dp.f(constraintsScope.e(), Dp.g(400)) < 0 || Dp.f(constraintsScope.d(), Dp.g(840)) < 0) ? defaultDimens : mediumDimens : largeDimens : compactDimens : smallestDimens;
            // changed & 14 forwards only the scope's bits. The preset is a shared static, so a
            // given branch always yields the same instance.
            content.invoke(constraintsScope, lettersDimensions, composer, changed & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateBoxWithLettersDimens(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function4 content, int changed, int defaults, Composer composer, int force) {
        // changed | 1 passes through updateChangedFlags before re-entry, and the defaults mask is
        // passed on unchanged.
        boxWithLettersDimens(modifier, alignment, propagateMinConstraints, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
