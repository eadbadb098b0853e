/*
 * Emits one layout node holding three children: a heading, a message line and a Retry button that
 * receives the caller's retry callback unchanged. ElbeVikErrorScreen first works out from the
 * change bits whether retry differs. It then either builds the node and its children or skips to
 * the group end. Last, it registers renderErrorScreen so the runtime can run it again. The
 * restart-group calls and the node calls must stay paired and in this order.
 */
package app.challenges.overview;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;
import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

public abstract class ElbeVikErrorKt {
    public static final void ElbeVikErrorScreen(final Function0 retry, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(retry, "retry");
        Composer $composer2 = $composer.startRestartGroup(-2134438076);
        // When the caller left retry's change bits unset, they are filled in here: 4 if the lambda
        // instance differs from the one stored last time, 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(retry) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Example: $changed 0 with an unchanged retry gives $dirty 2, so ($dirty & 3) is 2 and,
        // with no force bit, the body is skipped. A new retry gives 4, the test yields 0, and
        // everything is emitted again.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2134438076, $dirty, -1, "example.countdown.screens.elbevik.view.ElbeVikErrorScreen (ElbeVikError.kt:18)");
            }
            final Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.e(modifier, 0.0f, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Arrangement.HorizontalOrVertical bottom = Arrangement.a.d();
            MeasurePolicy colMeasurePolicy = ColumnKt.a(bottom, alignmentCompanion.k(), $composer2, 6);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e($composer2, fillMaxSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On the first pass the node is built from factory; on later passes the existing node
            // is reused and only its properties are refreshed below.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, colMeasurePolicy, companion.e());
            Updater.b(updater, localMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // The key hash is written only for a new node or when it differs from the remembered
            // one, so an unchanged hash triggers no setter call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, modifierMaterialize, companion.f());
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The trailing 2044 has bits 2 to 10 set, one for each of the nine arguments after the
            // modifier, so those take their defaults. The 4092 and 252 masks below work the same
            // way for their own argument counts.
            CDHeadingKt.heading2("Something went wrong", columnScopeInstance.c(PaddingKt.n(modifier, Dp.g(16)), alignmentCompanion.g()), null, false, null, null, null, null, null, null, null, $composer2, 6, 0, 2044);
            BodyText.CDBodySmall("We were unable to load this challenge", columnScopeInstance.c(PaddingKt.n(modifier, Dp.g(16)), alignmentCompanion.g()), null, false, false, null, null, null, null, null, null, null, $composer2, 6, 0, 4092);
            // Shifting $dirty left by 24 and masking with 234881024 moves retry's change bits into
            // the slot of the ninth argument, where retry is passed. OR-ing in 6 fills the first
            // slot, for the literal text.
            CdButtons.primaryButton("Retry", columnScopeInstance.c(PaddingKt.n(modifier, Dp.g(16)), alignmentCompanion.g()), null, null, false, false, false, null, retry, $composer2, ($dirty << 24) & 234881024 | 6, 252);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeB = $composer2.endRestartGroup();
        if (scopeUpdateScopeB != null) {
            scopeUpdateScopeB.updateScope((obj, obj2) -> renderErrorScreen(retry, $changed, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Restart entry point. OR-ing 1 into $changed sets the force bit, so the restarted body runs
     * even when retry is the same instance.
     */
    private static final Unit renderErrorScreen(Function0 function0, int $changed, Composer composer, int i) {
        ElbeVikErrorScreen(function0, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
