/*
 * Renders a full-screen error state: a column filling the available space holds a heading, a short
 * explanatory line and a Retry button. Each of the three is padded by 16 dp and centred
 * horizontally. errorScreen is a restartable composable: it folds whether retry changed into a
 * dirty flag, skips its body when nothing changed, and otherwise builds the column's layout node
 * directly through the composer. The retry callback goes untouched into the button's click
 * argument, and the same call is registered as the restart lambda so a later recomposition reruns
 * errorScreen with that callback.
 */
package headtohead.view;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;
import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HeadToHeadErrorScreenKt {
    public static final void errorScreen(Function0 retry, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(retry, "retry");
        Composer restartComposer = composer.startRestartGroup(1327235060);
        // When the caller left retry's bits (mask 6) empty, the composer compares the instance
        // itself: with changed=0, a different lambda gives dirty=4 and the same lambda gives
        // dirty=2.
        if ((changed & 6) == 0) {

            dirty = changed | (restartComposer.changedInstance(retry) ? 4 : 2);
        }

        // dirty & 3 equals 2 only when retry is flagged unchanged and bit 0 is clear; e.g. dirty=2
        // lets the composer skip, dirty=4 gives 0 and runs the body, and dirty=3 runs because bit
        // 0 is set.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1327235060, dirty, -1, "com.example.countdown.screens.headtoheadresult.view.HeadToHeadErrorScreen (HeadToHeadError.kt:18)");
            }

            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;

            // Top arrangement with start alignment; each child below overrides the horizontal
            // alignment on its own modifier.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), restartComposer, 6);

            // The composite key hash is a long, and Long.hashCode folds it to the int that the
            // node's key-hash setter receives.
            int hashKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap compositionContext = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();

            // Emitting a node needs an applier; with none, invalidApplier is called instead of
            // going on to create the node.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Create or reuse the layout node, then apply its measure policy, locals, key hash and modifier
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }

            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, compositionContext, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 block = nodeCompanion.getSetCompositeKeyHash();

            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered value, so an unchanged recomposition does not call the setter again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hashKey)) {
                updater.updateRememberedValue(hashKey);
                updater.apply(hashKey, block);
            }

            Updater.set(updater, composedModifier, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.ColumnScope boxScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            float padding = 16;

            // Each child builds its own 16 dp padding and uses ColumnScope.align to centre
            // horizontally, which replaces the column's start alignment for that child only.
            CDHeadingKt.heading2("Something went wrong", boxScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignmentCompanion.getCenterHorizontally()),
                     null, false, null, null, null, null, null, null, null,
                    restartComposer, 6, 0, 2044);

            BodyText.CDBodySmall("We were unable to load your game", boxScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignmentCompanion.getCenterHorizontally()),
                              null, false, false, null, null, null, null,
                    null, null, null, restartComposer, 6, 0, 4092);

            // The flags word keeps 6 for the literal first argument and shifts retry's flag bits
            // left by 24 into bits 25–27 (mask 234881024), the slot of the ninth argument where
            // retry is passed; e.g. dirty=4 becomes 67108864.
            CdButtons.primaryButton("Retry", boxScope.align(PaddingKt.padding(Modifier.Companion, Dp.of(padding)), alignmentCompanion.getCenterHorizontally()),
                    null, null, false, false, false, null, retry, restartComposer,
                    (((6 | (dirty << 24 & 234881024)) | 0) | 0) | 0, 252);
            // Closes the node opened by startReusableNode, so the three emits above become its
            // children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped branch: the node and children emitted earlier stay as they are.
            restartComposer.skipToGroupEnd();
        }

        // The restart group is closed on both branches; only a non-null scope receives the lambda
        // that reruns this function when it is invalidated.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((composer2, int2) -> invokeErrorScreen(retry, changed, (Composer) composer2, (Integer) int2));
        }

    }

    private static final Unit invokeErrorScreen(Function0 retry, int changed, Composer composer, int dirty) {
        // Setting bit 0 before updateChangedFlags makes the restarted call run its body rather
        // than take the skip path on the old flags.
        errorScreen(retry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

}
