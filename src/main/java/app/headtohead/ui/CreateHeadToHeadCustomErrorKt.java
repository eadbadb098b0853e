/*
 * Composable screen for a custom game-setup error. It lays out a full-size column with a fixed
 * heading, the error's message and, only when getCanCreate is true, a button that calls newGame.
 * It follows the Compose restart-group protocol: it records which arguments changed, skips its
 * body when nothing changed, emits one layout node for the column, and registers recompose so the
 * runtime can rerun it alone.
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
import app.game.setup.GameSetupState;
import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: CreateHeadToHeadCustomError.kt */
public abstract class CreateHeadToHeadCustomErrorKt {
    /**
     * The runtime calls this through updateScope to rerun the screen; updateChangedFlags(i | 1)
     * sets the force bit, so the rerun does not skip.
     */
    private static final Unit recompose(GameSetupState.CustomError customError, Function0 newGame, int i, Composer composer, int i2) {
        CreateHeadToHeadCustomError(customError, newGame, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void CreateHeadToHeadCustomError(GameSetupState.CustomError data, Function0<Unit> newGame, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(newGame, "newGame");
        Composer startRestartGroup = composer.startRestartGroup(1362297648);
        // When the caller left data's change bits (mask 6) empty, compare it now: 4 means changed,
        // 2 means the same as last time.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(data) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // newGame sits in the next 3-bit slot (mask 48), so its results are 32 and 16;
        // changedInstance compares it by identity.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(newGame) ? 32 : 16;
        }
        // 19 covers the force bit and both "same" bits, so the body may skip only when i2 & 19
        // equals 18. For example, i = 0 with both arguments unchanged gives 2 | 16 = 18.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1362297648, i2, -1, "com.example.countdown.screens.createheadtohead.view.CreateHeadToHeadCustomError (CreateHeadToHeadCustomError.kt:22)");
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
                // Without an applier there is no node tree to emit into, so invalidApplier raises
                // an error before any node is started.
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The first composition creates the node from constructor; later passes reuse the node
            // already in the tree.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.a(startRestartGroup);
            Updater.b(updater, measurePolicy, companion.e());
            Updater.b(updater, compositionLocals, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered value, so unchanged recompositions skip the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materialized, companion.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier padding = PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16));
            CDHeadingKt.heading2("Something went wrong", columnScope.c(padding, alignments.g()), null, false, null, null, null, null, null, null, null, startRestartGroup, 6, 0, 2044);
            // The message varies, so its flag argument is 0, unlike the 6 passed with the literal
            // heading.
            BodyText.CDBodySmall(data.getMessage(), columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16)), alignments.g()), null, false, false, null, null, null, null, null, null, null, startRestartGroup, 0, 0, 4092);
            // Each branch opens a replace group with its own key, and the shared endReplaceGroup
            // closes whichever one was opened. This lets the composer tell the layout with the
            // button from the one without it.
            if (data.getCanCreate()) {
                startRestartGroup.startReplaceGroup(1094144644);
                // (i2 << 21) & 234881024 moves newGame's change bits from bits 4-6 into bits
                // 25-27, the slot of the ninth argument, which is where newGame is passed. The 6
                // marks the literal label as static.
                CdButtons.primaryButton("Create new game", columnScope.c(PaddingKt.n(modifierCompanion, androidx.compose.ui.unit.Dp.g((float) 16)), alignments.g()), null, null, false, false, false, null, newGame, startRestartGroup, (i2 << 21) & 234881024 | 6, 252);
            } else {
                startRestartGroup.startReplaceGroup(1092760680);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no rerun can be requested, so nothing is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((given0, given1) -> recompose(data, newGame, i, (Composer) given0, (Integer) given1));
        }
    }
}
