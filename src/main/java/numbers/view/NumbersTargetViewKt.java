/*
 * Composes the target view. NumbersTargetView works out which of its four parameters changed and
 * fills in an omitted modifier and color. It then emits one layout node holding two CardKt.a calls
 * that share the color, corner radius 12 and elevation 4. drawTargetValue shows the target at the
 * caller's textSize, and drawTargetLabel shows the fixed text "TARGET". A restart lambda re-enters
 * through NumbersTargetViewWithFlags with the resolved values, and the flag handling follows
 * NumbersBestViewKt with color one slot lower.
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

public abstract class NumbersTargetViewKt {
    /**
     * After force bit 0, the slots are modifier bits 1-3, target 4-6, color 7-9 and textSize
     * 10-12, and each slot's low bits read same or different. In defaults, bit 0 marks an omitted
     * modifier and bit 2 an omitted color.
     */
    public static final void NumbersTargetView(Modifier modifier, String target, long color, long textSize, Composer parentComposer, int changed, int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(target, "target");
        Composer composer = parentComposer.startRestartGroup(1065095024);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier's slot is preset to 6, so it passes the skip test without a
            // comparison.
            flags = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(target) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When color is omitted, its slot is marked same (128) without comparing the argument;
            // the theme color replaces it in the defaults group.
            flags |= ((defaults & 4) == 0 && composer.changed(color)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(textSize) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and each slot's same bit (2, 16, 128, 1024), and the body may be
        // skipped only when they equal 1170. Example: a new target puts 32 instead of 16 in its
        // slot, flags & 1171 becomes 1154, and the body runs.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            composer.startDefaults();
            // Defaults are resolved when bit 0 of changed is clear or the composer reports them
            // invalid; otherwise the captured, already resolved values are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = CDColors.INSTANCE.getTile(composer, CDColors.defaultIndex);
                    // -897 clears the color slot (mask 896), so a theme color is reported as
                    // unknown rather than same.
                    flags &= -897;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1065095024, flags, -1, "com.example.countdown.screens.numbers.view.NumbersTargetView (NumbersTargetView.kt:30)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.i(alignment.o(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Both CardKt.a calls run between here and endNode, so their content becomes this
            // node's children; a node is created only while inserting, otherwise the existing one
            // is reused.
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
            // Stores and applies the key hash only on insertion or when it differs from the
            // remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materializedModifier, node.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier valueModifier = SizeKt.e(PaddingKt.n(companion, Dp.g(8)), 0.0f, 1, null);
            float elevation = 4;
            float valueElevation = Dp.g(elevation);
            float cornerRadius = 12;
            androidx.compose.foundation.shape.RoundedCornerShape valueShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius));
            // Keyed with -381497625, matching drawTargetValue's trace key; captures boxScope,
            // target and textSize.
            ComposableLambda valueContent = ComposableLambdaKt.rememberComposableLambda(-381497625, true,
                    (Function2) (innerComposer, innerChanged) -> drawTargetValue(boxScope, target, textSize, (Composer) innerComposer, (Integer) innerChanged), composer, 54);
            // Color already sits in bits 7-9, the slot of CardKt.a's third argument where color
            // goes, so unlike NumbersBestView no shift is needed.
            int colorFlags = flags & 896;
            CardKt.a(valueModifier, valueShape, color, 0L, null, valueElevation, valueContent, composer, colorFlags | 1769478, 24);
            // The label card gets its own shape object but the same elevation and radius as the
            // value card.
            float labelElevation = Dp.g(elevation);
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.d(Dp.g(cornerRadius));
            CardKt.a(SizeKt.y(boxScope.b(companion, alignment.m()), null, false, 3, null), labelShape, color, 0L, null,
                    labelElevation,
                    ComposableLambdaKt.rememberComposableLambda(-118685552, true,
                    (Function2) (innerComposer, innerChanged) -> drawTargetLabel(boxScope, (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer,
                    colorFlags | 1769472, 24);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Read after defaults resolve, so a restart reuses the theme color and Modifier.Companion.
        long finalColor = color;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // The caller's changed and defaults are captured, not the computed flags.
            scope.updateScope((innerComposer, innerChanged) -> NumbersTargetViewWithFlags(finalModifier, target, finalColor, textSize, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * The body runs unless bit 1 of changed is set and bit 0 is clear.
     */
    private static final Unit drawTargetValue(BoxScope boxScope, String target, long textSize, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-381497625, changed, -1, "com.example.countdown.screens.numbers.view.NumbersTargetView.<anonymous>.<anonymous> (NumbersTargetView.kt:38)");
            }
            Modifier paddedModifier = PaddingKt.r(boxScope.b(Modifier.Companion, Alignment.Companion.e()), 0.0f, Dp.g(10),
                    0.0f, Dp.g(8), 5, null);
            String shownTarget = null;
            Modifier valueModifier = SizeKt.w(paddedModifier, null, false, 3, null);
            // A target of "0" is shown as "???"
            if (!Intrinsics.areEqual(target, "0")) {
                shownTarget = target;
            }
            String text;
            // shownTarget is null only for "0", so "0" becomes "???". The test is exact string
            // equality, so "00" or "547" pass through unchanged. toString on a String returns the
            // same text, so a non-null shownTarget never yields "???".
            if (shownTarget == null || (text = shownTarget.toString()) == null) {
                text = "???";
            }
            CDTileTextKt.CDTileText(text, valueModifier, null, false, androidx.compose.ui.text.style.TextAlign.h(androidx.compose.ui.text.style.TextAlign.Companion.a()), null, null, null, null, androidx.compose.ui.unit.TextUnit.b(textSize), composer, 0, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the constant "TARGET" through OverlineTextKt.CDOverline; with no value captured,
     * whether it runs depends on changed alone.
     */
    private static final Unit drawTargetLabel(BoxScope boxScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-118685552, changed, -1, "com.example.countdown.screens.numbers.view.NumbersTargetView.<anonymous>.<anonymous> (NumbersTargetView.kt:52)");
            }
            Modifier labelModifier = boxScope.b(Modifier.Companion, Alignment.Companion.e());
            float verticalPadding = Dp.g(2);
            OverlineTextKt.CDOverline("TARGET", PaddingKt.o(labelModifier, Dp.g(8), verticalPadding), null, false, false, androidx.compose.ui.text.style.TextAlign.h(androidx.compose.ui.text.style.TextAlign.Companion.a()), null, null, null, Boolean.FALSE, null, null, composer, 805306374, 0, 3548);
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
     * RecomposeScopeImplKt.updateChangedFlags, along with the captured defaults.
     */
    private static final Unit NumbersTargetViewWithFlags(Modifier modifier, String target, long color, long textSize, int changed, int defaults, Composer composer, int restartChanged) {
        NumbersTargetView(modifier, target, color, textSize, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
