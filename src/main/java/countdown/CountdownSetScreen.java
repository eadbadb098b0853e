/*
 * Shows a full-screen page that responds to taps, with a centred message above a linear progress
 * bar that animates toward a percentage, and reports when that animation settles at 100 percent.
 * Content turns the integer progress into a 0 to 1 target and feeds it to a spring animation whose
 * finish listener goes through invokeOnComplete. It also wraps onClick through invokeAction as the
 * page-wide click handler. Both listeners live in the composer's remembered slots and are rebuilt
 * only when their callback is reported changed. Because the animated value is read during
 * composition, each frame can rerun Content through updateContent with the same four arguments.
 */
package countdown;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.SpringSpec;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.ui.text.BodyText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

/**
 * All members are static; Content is the only public entry, and the other methods are its
 * listeners and its restart body.
 */
public abstract class CountdownSetScreen {
    /**
     * $changed holds one 3-bit slot per argument starting at bit 1: progress 2/4, progressMessage
     * 16/32, onClick 128/256, onAnimationComplete 1024/2048, where the lower value means unchanged
     * and the higher means changed; bit 0 forces a rerun.
     */
    public static final void Content(final int progress, final String progressMessage, final Function0 onClick, final Function0 onAnimationComplete, Composer $composer, final int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(progressMessage, "progressMessage");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onAnimationComplete, "onAnimationComplete");
        // This restart group must be closed by endRestartGroup below on both the run and the skip
        // path.
        Composer $composer2 = $composer.startRestartGroup(1560659325);
        // The composer is asked about an argument only when the caller left its slot empty;
        // otherwise the caller's flags are taken as given.
        if (($changed & 6) == 0) {
            dirty = ($composer2.changed(progress) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.changed(progressMessage) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer2.changedInstance(onAnimationComplete) ? 2048 : 1024;
        }
        // Work is skipped only when the masked flags equal 1170: bit 0 is clear and every slot has
        // its unchanged bit set, 2 + 16 + 128 + 1024 = 1170. A changed progress adds 4 instead of
        // 2, the masked value becomes 1168, and the body runs.
        if ($composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1560659325, dirty, -1, "uk.co.example.compose.CountdownSetScreen (CountdownSetScreen.kt:29)");
            }
            // Float division maps the percentage to the indicator's scale, e.g. 45 becomes 0.45
            // and 100 becomes exactly 1.0; nothing clamps it, so 150 gives 1.5.
            float targetProgress = progress / 100.0F;
            SpringSpec animationSpec = ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec();
            // The finish listener is only recreated when onAnimationComplete changed
            boolean completeChanged = (dirty & 7168) == 2048;
            // Mask 7168 spans the fourth slot's three bits, and only the 2048 pattern set above
            // for a changed callback counts; an unchanged 1024 reuses the stored listener.
            Object onFinished = $composer2.rememberedValue();
            // getEmpty() marks a slot never written, so the first composition always builds the
            // listener.
            if (completeChanged || onFinished == Composer.Companion.getEmpty()) {
                onFinished = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return CountdownSetScreen.invokeOnComplete(onAnimationComplete, ((Float) obj).floatValue());
                    }
                };
                $composer2.updateRememberedValue(onFinished);
            }
            // Animates toward targetProgress with the indicator's standard spring; the returned
            // State changes every frame, and onFinished receives the final value when the motion
            // stops.
            State<Float> progressAnimated = AnimateAsStateKt.animateFloatAsState(targetProgress, animationSpec, 0.0F, null, (Function1) onFinished, $composer2, 0, 12);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // Same test for onClick's slot: 896 spans its bits and 256 is the changed pattern.
            boolean clickChanged = (dirty & 896) == 256;
            Object clickAction = $composer2.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CountdownSetScreen.invokeAction(onClick);
                    }
                };
                $composer2.updateRememberedValue(clickAction);
            }
            // clickAction is hooked onto the full-size modifier, so the tap area spans the whole
            // page; the shared page background helper is applied to that chain.
            Modifier boxModifier = ModifierExtKt.commonPageBackground(ModifierExtKt.noRippleClickable(fillMaxSize, null, null, false, null, null, (Function0) clickAction, $composer2, 6, 31), $composer2, 0);
            Alignment.Companion alignment = Alignment.Companion;
            // The Column inside fills this Box, so the top-start alignment does not move the
            // centred content.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Emitting a layout node needs an applier; invalidApplier throws when there is none.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // First composition creates the node from ComposeUiNode's constructor, and later
            // passes reuse it; each startReusableNode is balanced by an endNode further down.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.constructorImpl($composer2);
            Updater.setImpl(composer, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composer, map, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only while inserting or when it differs from the
            // remembered one, so stable recompositions skip that update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(composer, materialized, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The column fills the box less 16 dp on every side and centres its children both
            // ways.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0F), Dp.constructorImpl(16));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment.getCenterHorizontally(), $composer2, 54);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap map2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0 constructor2 = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer composer2 = Updater.constructorImpl($composer2);
            Updater.setImpl(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(composer2, map2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composer2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                composer2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            Updater.setImpl(composer2, materialized2, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16)), $composer2, 6);
            int textAlign = TextAlign.Companion.getCenter();
            // Shifting by 3 and masking with 14 moves progressMessage's slot (48) into
            // CDBody's first slot (6); e.g. 32 becomes 4, so the text can skip when the
            // message is unchanged.
            BodyText.CDBody(progressMessage, PaddingKt.padding(modifierCompanion, Dp.constructorImpl(8)), null, false, false, TextAlign.box(textAlign), null, null, null, null, null, null, $composer2, ((dirty >> 3) & 14) | 48, 0, 4060);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(12)), $composer2, 6);
            // Reading the animated State here subscribes this group to every frame, so the bar
            // follows the moving value.
            float progress2 = getProgress(progressAnimated);
            long primaryDark = CDColors.INSTANCE.getPrimaryDark($composer2, 6);
            // The bar is 240 dp wide with 16 dp below it; the 8 dp height is applied after the
            // padding, and the clip comes last, so the rounded shape covers only the 8 dp track.
            ProgressIndicatorKt.LinearProgressIndicator(progress2, ClipKt.clip(SizeKt.height(PaddingKt.padding(SizeKt.width(modifierCompanion, Dp.constructorImpl(240)), 0.0F, 0.0F, 0.0F, Dp.constructorImpl(16)), Dp.constructorImpl(8)), RoundedCornerShapeKt.RoundedCornerShapePx(50.0F)), primaryDark, 0L, 0, $composer2, 0, 24);
            // Two endNode calls close the Column and then the Box, matching the two
            // startReusableNode calls.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the lambda lets the runtime rerun just Content.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return CountdownSetScreen.updateContent(progress, progressMessage, onClick, onAnimationComplete, $changed, (Composer) obj, ((Integer) obj2).intValue());
                    }
                });
        }
    }

    /**
     * Unwraps the boxed Float; because this runs during composition, Content is recomposed as the
     * value changes.
     */
    private static final float getProgress(State<Float> progressAnimated) {
        return ((Number) progressAnimated.getValue()).floatValue();
    }

    /**
     * Runs the callback only when the animation settles at exactly 1.0, which with progress / 100
     * means progress was 100; settling at 0.45 or 1.5 does nothing. It fires again if the target
     * leaves 1.0 and later returns.
     */
    private static final Unit invokeOnComplete(Function0 $onAnimationComplete, float progress) {
        if (progress == 1.0f) {
            $onAnimationComplete.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts onClick to the Function0 handed to the click modifier, discarding its result.
     */
    private static final Unit invokeAction(Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns Content with the captured arguments and the original flags plus bit 0,
     * which updateChangedFlags turns into a forced pass; $force is not read.
     */
    private static final Unit updateContent(int $progress, String $progressMessage, Function0 $onClick, Function0 $onAnimationComplete, int $changed, Composer $composer, int $force) {
        Content($progress, $progressMessage, $onClick, $onAnimationComplete, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
