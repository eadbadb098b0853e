/*
 * Composable screen shown when a head-to-head game fails to load. It lays out a full-size column
 * with a fixed heading, a fixed explanation and a Retry button that invokes retry. With one
 * argument it tracks a single 3-bit change slot. Otherwise it uses the same restart-group,
 * node-emission and rerun registration as CreateHeadToHeadCustomError, with no conditional
 * content.
 */
package app.headtohead.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;

import app.button.CdButtons;
import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: CreateHeadToHeadError.kt */
public abstract class HeadToHeadErrorScreenKt {
    /**
     * The runtime calls this through updateScope to rerun the screen alone; i | 1 forces the rerun
     * to execute rather than skip.
     */
    private static final Unit recompose(Function0 retry, int i, Composer composer, int i2) {
        HeadToHeadErrorScreen(retry, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void HeadToHeadErrorScreen(Function0<Unit> retry, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(retry, "retry");
        Composer startRestartGroup = composer.startRestartGroup(-682859503);
        // If the caller gave no change information for retry (mask 6), compare it by identity: 4
        // means changed, 2 means the same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(retry) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 3 covers the force bit and retry's "same" bit. i2 & 3 equal to 2, meaning retry is
        // unchanged and not forced, is the only case that may skip.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-682859503, i2, -1, "com.example.countdown.screens.createheadtohead.view.HeadToHeadErrorScreen (CreateHeadToHeadError.kt:18)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = SizeKt.e(modifierCompanion, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.d();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignments.k(), startRestartGroup, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap compositionLocals = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.e(startRestartGroup, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = companion.a();
            // Emits the layout node and sets its measure policy, locals, key hash and modifier.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, companion.e());
            Updater.b(updater, compositionLocals, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // Skipping the write when the remembered hash matches avoids resetting the node on
            // every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materialized, companion.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier padding = PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16));
            CDHeadingKt.heading2("Something went wrong", columnScope.c(padding, alignments.g()), null, false, null, null, null, null, null, null, null, startRestartGroup, 6, 0, 2044);
            // Flag 6 marks the literal text as static, whereas the custom error screen passes 0
            // for its variable message.
            BodyText.CDBodySmall("We were unable to load this head to head game", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16)), alignments.g()), null, false, false, null, null, null, null, null, null, null, startRestartGroup, 6, 0, 4092);
            // (i2 << 24) & 234881024 moves retry's bits from slot 0 (bits 1-3) into bits 25-27,
            // the slot of the ninth argument, which is where retry is passed.
            CdButtons.primaryButton("Retry", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16)), alignments.g()), null, null, false, false, false, null, retry, startRestartGroup, 6 | ((i2 << 24) & 234881024), 252);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Retry is unchanged and not forced, so the previous output of this group is kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the rerun with the same retry and original flags; a null scope means none
            // is needed.
            endRestartGroup.updateScope((given0, given1) -> recompose(retry, i, (Composer) given0, (Integer) given1));
        }
    }
}
