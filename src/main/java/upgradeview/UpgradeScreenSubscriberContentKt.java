/*
 * Draws the upgrade screen for an existing subscriber from a PaywallState.Subscriber. It shows the
 * shared full-screen box with a three-colour background and a back button, and a column with the
 * title and body from viewData but no action button. UpgradeScreenSubscriberContent folds viewData
 * and onBackClick into its change flags, runs or skips the body, emits the box node and then the
 * column node, and closes both in reverse order. The private lambda replays the call when the
 * runtime keeps a restart scope.
 */
package upgradeview;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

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
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import app.paywall.PaywallState;

import resources.Drawables;
import resources.Strings;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

public abstract class UpgradeScreenSubscriberContentKt {
    /**
     * In i, bits 1–2 describe viewData, bits 4–5 describe onBackClick, and bit 0 goes to
     * shouldExecute. The composer must be the active one, since each start call is ended before
     * return.
     */
    public static final void UpgradeScreenSubscriberContent(final PaywallState.Subscriber viewData, final Function0 onBackClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(1070567391);
        // viewData is compared by equality with changed. With i = 0, an equal viewData gives 2 and
        // an unequal one gives 4.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(viewData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // onBackClick is compared by reference and coded as 16 if unchanged or 32 if changed.
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
        }
        // Mask 19 keeps bits 0, 1 and 4. If both parameters are unchanged and bit 0 is clear, i2 &
        // 19 is 2 | 16 = 18, and the body may be skipped.
        if (restartComposer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070567391, i2, -1, "example.sampleapps.premium.feature.view.UpgradeScreenSubscriberContent (UpgradeScreenSubscriberContent.kt:35)");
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
            // The box node is created on the first pass and reused afterwards.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(boxUpdater, localMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            // Writing the key hash only for a new node or a changed hash avoids redundant updates
            // on recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // onBackClick sits in bits 4–5 here, so the shift is 21 rather than 24 to reach bits
            // 25–26, the ninth argument's slot. Mask 250 leaves only the label and icon explicit.
            CdButtons.tertiaryButton(StringResources_androidKt.a(Strings.back, restartComposer, 0), null, PainterResources_androidKt.c(Drawables.backIcon, restartComposer, 0), null, false, false, false, null, onBackClick, restartComposer, (i2 << 21) & 234881024, 250);
            // Centred column node holding the texts
            Modifier columnModifier = SizeKt.w(boxScope.b(SizeKt.g(Modifier.Companion, 0.0f, 1, null), alignmentCompanion.e()), null, false, 3, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.j(), alignmentCompanion.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.e(restartComposer, columnModifier);
            Function0 columnConstructor = nodeCompanion.a();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The column node follows the same create-or-reuse steps as the box and stays nested
            // inside it until the first endNode.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, materializedColumnModifier, nodeCompanion.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String title = viewData.getTitle();
            Modifier titleModifier = PaddingKt.n(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(16));
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // Mask 2028 clears bit 4, so heading3 uses the TextAlign from textAlignCompanion.a()
            // instead of its default.
            CDHeadingKt.heading3(title, titleModifier, null, false, TextAlign.h(textAlignCompanion.a()), null, null, null, null, null, null, restartComposer, 0, 0, 2028);
            String body = viewData.getBody();
            Modifier bodyAlignModifier = columnScope.c(Modifier.Companion, alignmentCompanion.g());
            float startPadding = Dp.g(32);
            float endPadding = Dp.g(32);
            // startPadding and endPadding are both 32 dp, and PaddingKt.q takes them together with
            // 0 and 32 as its second and fourth values, the same four values as the migrator body.
            Modifier bodyModifier = PaddingKt.q(bodyAlignModifier, startPadding, Dp.g(0), endPadding, Dp.g(32));
            // Mask 4060 clears bit 5, so CDBody takes the same TextAlign as the title.
            BodyText.CDBody(body, bodyModifier, null, false, false, TextAlign.h(textAlignCompanion.a()), null, null, null, null, null, null, restartComposer, 0, 0, 4060);
            // Two endNode calls close the column and then the box; no button follows the body, so
            // the column holds only the two texts.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run leaves the previous nodes untouched.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated
            scopeUpdateScope.updateScope((scopeComposer, flags) -> UpgradeScreenSubscriberContent$lambda$2(viewData, onBackClick, i, (Composer) scopeComposer, (Integer) flags));
        }
    }

    /**
     * Replays the call with the captured viewData and callback, passing the original i with bit 0
     * set, so any slot the caller left at zero is compared again.
     */
    private static final Unit UpgradeScreenSubscriberContent$lambda$2(PaywallState.Subscriber subscriber, Function0 function0, int i, Composer composer, int i2) {
        UpgradeScreenSubscriberContent(subscriber, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
