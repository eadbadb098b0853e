/*
 * Draws the head-to-head error screen as a single layout node. The node holds a heading, a message
 * that falls back to fixed text when none is given, and a Retry button shown only when the flag is
 * true. The function first folds which arguments changed into one bit set. It skips all drawing
 * when nothing changed, and otherwise emits the node and its children. At the end it registers a
 * restart lambda that calls the screen again with the same arguments, so the composer can redraw
 * it alone.
 */
package app.headtohead.view;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.button.CdButtons;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

public abstract class HeadToHeadErrorComposables {
    /**
     * Restart entry used by the recompose scope. It sets bit 0 of the caller flags with i | 1,
     * which reaches shouldExecute as its second argument on the rerun. The trailing int is
     * ignored.
     */
    static final Unit HeadToHeadErrorScreen$lambda$0(String parentMessage, boolean z, Function0 parentRetry, int i, int i2, Composer makeRestartGroup, int i3) {
        HeadToHeadErrorScreen(parentMessage, z, parentRetry, makeRestartGroup, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * str may be null, and bit 0 of i2 means it was left at its default; retry must be non-null. i
     * carries the caller's change bits in three-bit slots starting at bits 1, 4 and 7.
     */
    public static final void HeadToHeadErrorScreen(final String str, final boolean z, final Function0<Unit> function0, Composer composer, int i, final int i2) {
        String str2;
        int i3;
        // Fails before a group is opened, so a null retry leaves the composer untouched.
        Intrinsics.checkNotNullParameter(function0, "retry");
        // Matched by the endRestartGroup call below on both the skip and draw paths.
        Composer makeRestartGroup = composer.startRestartGroup(561602045);
        // A defaulted message marks its slot as 6. Otherwise, if the caller sent no bits,
        // changed(str) adds 4 when the message differs from last time and 2 when it is the same.
        if ((i2 & 1) != 0) {
            str2 = str;
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            str2 = str;
            i3 = (makeRestartGroup.changed(str2) ? 4 : 2) | i;
        } else {
            str2 = str;
            i3 = i;
        }
        // z and retry get the same treatment in their own slots: 32 or 16 for z, and 256 or 128
        // for retry via changedInstance.
        if ((i & 48) == 0) {
            i3 |= makeRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= makeRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 147 keeps bit 0 and the lowest bit of each slot. With i = 0, i2 = 0 and nothing changed,
        // i3 = 2 + 16 + 128 = 146, so the composer may skip. Any changed argument or a set bit 0
        // makes it run.
        if (!makeRestartGroup.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            makeRestartGroup.skipToGroupEnd();
        } else {
            // A defaulted message is read as null here, whatever value was passed.
            String str3 = (i2 & 1) != 0 ? null : str2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561602045, i3, -1, "uk.co.example.countdown.screens.headtoheadoverview.view.HeadToHeadErrorScreen (HeadToHeadError.kt:22)");
            }
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.e(companion, 0.0f, 1, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children stack from the top and align to the start unless their own modifier says
            // otherwise.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), makeRestartGroup, 6);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(makeRestartGroup, 0));
            CompositionLocalMap compositionContext = makeRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.e(makeRestartGroup, fillModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (makeRestartGroup.getRecomposeScope() == null) {
                ComposablesKt.invalidApplier();
            }
            // Creates the node when the composer is inserting and reuses the existing one
            // otherwise; endNode below closes it after the children.
            makeRestartGroup.startReusableNode();
            if (makeRestartGroup.getInserting()) {
                makeRestartGroup.createNode(constructor);
            } else {
                makeRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor(makeRestartGroup);
            Updater.set(nodeUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set(nodeUpdater, compositionContext, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only on insert or when it differs from
            // the remembered value, so unchanged passes do no work.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(nodeUpdater, modifierMaterialize, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            CDHeadingKt.heading2("Something went wrong", boxScopeInstance.align(PaddingKt.n(companion, Dp.constructorImpl(16)), alignmentCompanion.getCenter()), null, false, null, null, null, null, null, null, null, makeRestartGroup, 6, 0, 2044);
            // Fixed text used whenever no message is available, including the defaulted case.
            String displayMessage = str3 == null ? "We were unable to load this head to head game" : str3;
            BodyText.CDBodySmall(displayMessage, boxScopeInstance.align(PaddingKt.n(companion, Dp.constructorImpl(16)), alignmentCompanion.getCenter()), null, false, false, null, null, null, null, null, null, null, makeRestartGroup, 0, 0, 4092);
            // Each branch opens a replaceable group with its own key, so the button's slots never
            // mix with the empty branch. The single endReplaceableGroup closes whichever group was
            // opened.
            if (z) {
                makeRestartGroup.startReplaceableGroup(-1099009865);
                // Shifting i3 by 18 and masking with 234881024 moves retry's bits 7 to 9 into bits
                // 25 to 27, the slot of primaryButton's ninth argument. An unchanged retry, 128,
                // becomes 33554432.
                CdButtons.primaryButton("Retry", boxScopeInstance.align(PaddingKt.n(companion, Dp.constructorImpl(16)), alignmentCompanion.getCenter()), null, null, false, false, false, null, function0, makeRestartGroup, ((i3 << 18) & 234881024) | 6, 252);
            } else {
                makeRestartGroup.startReplaceableGroup(-1100378577);
            }
            makeRestartGroup.endReplaceableGroup();
            makeRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved message, so the restart lambda captures null when it was
            // defaulted.
            str2 = str3;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // reruns the screen with the same arguments and masks.
        ScopeUpdateScope endRestartGroup = makeRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copy so the anonymous restart lambda can capture the message.
            final String str4 = str2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HeadToHeadErrorComposables.HeadToHeadErrorScreen$lambda$0(str4, z, function0, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
