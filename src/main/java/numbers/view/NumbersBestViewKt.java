/*
 * Composes a best-result view. NumbersBestView opens a restart group, works out which of its five
 * parameters changed and fills in an omitted modifier and color. It then emits one layout node
 * holding two CardKt.a calls that share the color, a corner radius of 12 and an elevation of 4.
 * The first call's content, drawBestNumber, shows the number as decimal text at the caller's
 * textSize; the second's, drawBestLabel, shows the label. When the group ends, a restart lambda is
 * stored that re-enters through NumbersBestViewWithFlags with the resolved modifier and color.
 */
package numbers.view;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.CardKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import app.ui.text.CDTileTextKt;
import app.ui.text.OverlineTextKt;

import compose.theme.CDColors;

public abstract class NumbersBestViewKt {
    /**
     * changed holds bit 0 as a force flag, then one three-bit slot per parameter from bit 1, in
     * order modifier, number, label, color, textSize. The code reads the two low bits of each
     * slot: 2 (scaled by slot) means same, 4 means different, 0 means unknown and checked here. In
     * defaults, bit 0 marks an omitted modifier and bit 3 an omitted color.
     */
    public static final void NumbersBestView(Modifier modifier, int number, String label, long color, long textSize, Composer parentComposer, int changed, int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composer = parentComposer.startRestartGroup(-1119325651);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets its slot preset to 6, so it passes the skip test without a
            // comparison; Modifier.Companion replaces it inside the defaults group.
            flags = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // The composer is asked only when the caller left the slot unknown, and the answer is
            // written as 4 (different) or 2 (same).
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // The same pattern for number, label and textSize in their own slots: 32 or 16, 256 or
        // 128, 16384 or 8192.
        if ((changed & 48) == 0) {
            flags |= composer.changed(number) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // When color is omitted, its slot is marked same (1024) without comparing the
            // argument, because the color actually used is read from CDColors below.
            flags |= ((defaults & 8) == 0 && composer.changed(color)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changed(textSize) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the same bit of all five slots, and 9362 is those same bits
        // without bit 0. With every parameter unchanged and no force, flags & 9363 is
        // 2+16+128+1024+8192 = 9362, so the first argument is false and the body may be skipped. A
        // slot holding 4, 32, 256, 2048 or 16384 lacks its same bit and makes it true.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            composer.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or the composer reports them
            // invalid; otherwise the modifier and color passed in, which the restart lambda
            // captured after resolution, are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    color = CDColors.INSTANCE.getTile(composer, CDColors.defaultIndex);
                    // -7169 clears the color slot (mask 7168, bits 10-12), so a color taken from
                    // the theme is reported as unknown rather than same.
                    flags &= -7169;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= -7169;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1119325651, flags, -1, "com.example.countdown.screens.numbers.view.NumbersBestView (NumbersBestView.kt:34)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.i(alignment.o(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            // A composer with no applier is handed to ComposablesKt.invalidApplier before any node
            // is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Both CardKt.a calls run between here and endNode, so their content becomes children
            // of this node; a node is created only while the composer is inserting, otherwise the
            // existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The key-hash setter runs on first insertion or when the stored hash differs, so an
            // unchanged key costs one remembered-value comparison.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materializedModifier, node.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier numberModifier = SizeKt.e(PaddingKt.n(companion, Dp.g(8)), 0.0f, 1, null);
            float elevation = 4;
            float numberElevation = Dp.g(elevation);
            float cornerRadius = 12;
            androidx.compose.foundation.shape.RoundedCornerShape numberShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius));
            // Keyed with 1729048996, the same key drawBestNumber passes to traceEventStart;
            // captures boxScope, number and textSize.
            ComposableLambda numberContent = ComposableLambdaKt.rememberComposableLambda(1729048996, true,
                    (Function2) (innerComposer, innerChanged) -> drawBestNumber(boxScope, number, textSize, (Composer) innerComposer, (Integer) innerChanged), composer, 54);
            // Shifting right by 3 moves the color slot from bits 10-12 to bits 7-9 (mask 896), the
            // slot of CardKt.a's third argument, where color is passed.
            int colorFlags = flags >> 3 & 896;
            CardKt.a(numberModifier, numberShape, color, 0L, null, numberElevation, numberContent, composer, 1769478 | colorFlags, 24);
            float labelElevation = Dp.g(elevation);
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius));
            CardKt.a(SizeKt.y(boxScope.b(companion, alignment.m()), null, false, 3, null), labelShape, color, 0L, null,
                    labelElevation,
                    ComposableLambdaKt.rememberComposableLambda(1991861069, true,
                    (Function2) (innerComposer, innerChanged) -> drawBestLabel(boxScope, label, (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    colorFlags | 1769472, 24);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Read after defaults resolve, so the restart lambda hands back the theme color and
        // Modifier.Companion instead of the omitted values.
        long finalColor = color;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // The caller's changed and defaults are captured, not the computed flags.
            scope.updateScope((innerComposer, innerChanged) -> NumbersBestViewWithFlags(finalModifier, number, label, finalColor, textSize, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Content of the number card: String.valueOf turns 7 into "7" and -3 into "-3". The body runs
     * unless bit 1 of changed is set and bit 0 is clear.
     */
    private static final Unit drawBestNumber(BoxScope boxScope, int number, long textSize, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729048996, changed, -1, "com.example.countdown.screens.numbers.view.NumbersBestView.<anonymous>.<anonymous> (NumbersBestView.kt:42)");
            }
            Modifier numberModifier = SizeKt.w(PaddingKt.r(boxScope.b(Modifier.Companion,
                    Alignment.Companion.e()), 0.0f, Dp.g(8), 0.0f, Dp.g(6), 5, null), null, false, 3, null);
            CDTileTextKt.CDTileText(String.valueOf(number), numberModifier, null, false, androidx.compose.ui.text.style.TextAlign.h(androidx.compose.ui.text.style.TextAlign.Companion.a()), null, null, null, null, androidx.compose.ui.unit.TextUnit.b(textSize), composer, 0, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the label card: passes label as given to OverlineTextKt.CDOverline, using the
     * same skip test on changed as drawBestNumber.
     */
    private static final Unit drawBestLabel(BoxScope boxScope, String label, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1991861069, changed, -1, "com.example.countdown.screens.numbers.view.NumbersBestView.<anonymous>.<anonymous> (NumbersBestView.kt:56)");
            }
            Modifier labelModifier = boxScope.b(Modifier.Companion, Alignment.Companion.e());
            float verticalPadding = Dp.g(2);
            OverlineTextKt.CDOverline(label, PaddingKt.o(labelModifier, Dp.g(8), verticalPadding), null, false, false, androidx.compose.ui.text.style.TextAlign.h(androidx.compose.ui.text.style.TextAlign.Companion.a()), null, null, null, Boolean.FALSE, null, null, composer, 805306368, 0, 3548);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * restartChanged is ignored; the captured changed is passed with bit 0 set through
     * RecomposeScopeImplKt.updateChangedFlags, together with the captured defaults.
     */
    private static final Unit NumbersBestViewWithFlags(Modifier modifier, int number, String label, long color, long textSize, int changed, int defaults, Composer composer, int restartChanged) {
        NumbersBestView(modifier, number, label, color, textSize, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
