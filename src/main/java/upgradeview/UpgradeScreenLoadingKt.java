/*
 * Draws the upgrade screen's loading state: a full-screen box with the same three-colour
 * background as the other upgrade states, holding a back button and a circular progress indicator.
 * Unlike the content screens, it emits only the box node and places both children with box-scope
 * modifiers instead of a nested column. Change flags for onBackClick decide whether the body runs,
 * and the private lambda replays the call when the runtime keeps a restart scope.
 */
package upgradeview;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import androidx.compose.ui.Alignment;

import app.progress.CDProgressKt;

import resources.Drawables;
import resources.Strings;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import compose.theme.CDColors;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class UpgradeScreenLoadingKt {
    public static final void UpgradeScreenLoading(final Function0 onBackClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(732749415);
        // When the caller leaves bits 1–2 at zero, the callback is compared here. With i = 0, an
        // unchanged instance yields i2 = 2 and a new one yields 4.
        if ((i & 6) == 0) {
            i2 = i | (restartComposer.changedInstance(onBackClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Runs the body when onBackClick changed or bit 0 is set; i2 = 2 with bit 0 clear lets the
        // composer skip.
        if (restartComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732749415, i2, -1, "example.sampleapps.premium.feature.view.UpgradeScreenLoading (UpgradeScreenLoading.kt:26)");
            }
            Modifier backgroundModifier = BackgroundKt.b(SizeKt.e(Modifier.Companion, 0.0f, 1, null), Brush.Companion.g(Brush.Companion, CollectionsKt.listOf(Color.i(CDColors.INSTANCE.getLighterGrey(restartComposer, CDColors.defaultIndex)), Color.i(CDColors.INSTANCE.getPrimaryLight(restartComposer, CDColors.defaultIndex)), Color.i(CDColors.INSTANCE.getPrimaryLight(restartComposer, CDColors.defaultIndex))), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Full-screen box node
            MeasurePolicy boxMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeCompanion.a();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new box node is built on the first pass; later passes reuse and update the
            // existing one.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(boxUpdater, localMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String backLabel = StringResources_androidKt.a(Strings.back, restartComposer, 0);
            Painter backIcon = PainterResources_androidKt.c(Drawables.backIcon, restartComposer, 0);
            // Default mask 248 clears bits 0–2, so, unlike the other upgrade states, the label,
            // modifier and icon are all passed explicitly. The shift by 24 places onBackClick's
            // flags in bits 25–26, the slot of the ninth argument.
            CdButtons.tertiaryButton(backLabel, boxScope.b(Modifier.Companion, alignmentCompanion.o()), backIcon, null, false, false, false, null, onBackClick, restartComposer, (i2 << 24) & 234881024, 248);
            // Default mask 6 sets bits 1–2, so arguments 1 and 2 take their defaults and only the
            // modifier shapes the indicator.
            CDProgressKt.CircularProgressIndicator(boxScope.b(Modifier.Companion, alignmentCompanion.e()), 0L, null, restartComposer, 0, 6);
            // Only one node was started here, so a single endNode closes the box.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run keeps the previously emitted box and its children.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated
            scopeUpdateScope.updateScope((scopeComposer, flags) -> UpgradeScreenLoading$lambda$1(onBackClick, i, (Composer) scopeComposer, (Integer) flags));
        }
    }

    /**
     * Replays the call with the captured callback and the original flags with bit 0 set, so the
     * re-run computes i2 again itself.
     */
    private static final Unit UpgradeScreenLoading$lambda$1(Function0 function0, int i, Composer composer, int i2) {
        UpgradeScreenLoading(function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
