/*
 * Draws the upgrade screen for a migrating user from a PaywallState.Migrator. It shows the shared
 * full-screen box with a three-colour background and a back button, and inside it a column with a
 * title, a body and a primary button whose label also comes from viewData.
 * UgradeScreenMigratorContent folds its three parameters into its change flags, runs or skips the
 * body, emits the box node and then the column node, and closes them in reverse order. Back and
 * migrate taps go straight to the two callbacks, and the private lambda replays the call when the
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

public abstract class UpgradeScreenMigratorContentKt {
    /**
     * In the flag word i, viewData uses bits 1–2, onMigrateClick bits 4–5 and onBackClick bits
     * 7–8; bit 0 is passed to shouldExecute.
     */
    public static final void UgradeScreenMigratorContent(final PaywallState.Migrator viewData, final Function0 onMigrateClick, final Function0 onBackClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(onMigrateClick, "onMigrateClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(-813509284);
        // viewData is compared with changed, which uses equality, while the callbacks use
        // changedInstance, which compares references.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changed(viewData) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Each slot the caller left at zero is filled here with its unchanged or changed code: 16
        // or 32 for onMigrateClick, and 128 or 256 for onBackClick.
        if ((i & 48) == 0) {
            i2 |= restartComposer.changedInstance(onMigrateClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changedInstance(onBackClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low flag bit of each slot. With i = 0 and all three
        // parameters unchanged, i2 = 2 | 16 | 128 = 146, so the first argument is false and the
        // body may be skipped; any changed parameter or a set bit 0 makes it true.
        if (restartComposer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-813509284, i2, -1, "example.sampleapps.premium.feature.view.UgradeScreenMigratorContent (UpgradeScreenMigratorContent.kt:35)");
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
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(boxUpdater, localMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when the remembered hash differs.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // onBackClick's flags sit in bits 7–8, so the shift by 18 lands them in bits 25–26
            // under the 234881024 mask. Mask 250 leaves only the label and icon explicit.
            CdButtons.tertiaryButton(StringResources_androidKt.a(Strings.back, restartComposer, 0), null, PainterResources_androidKt.c(Drawables.backIcon, restartComposer, 0), null, false, false, false, null, onBackClick, restartComposer, (i2 << 18) & 234881024, 250);
            // Centred column node holding the texts and the call to action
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
            // The title, body and button label all come from viewData, which is why viewData's
            // flag bits take part in the skip check.
            String title = viewData.getTitle();
            Modifier titleModifier = PaddingKt.n(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(16));
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // Default mask 2028 is 2044 with bit 4 cleared, so heading3 also receives the
            // TextAlign built from textAlignCompanion.a().
            CDHeadingKt.heading3(title, titleModifier, null, false, TextAlign.h(textAlignCompanion.a()), null, null, null, null, null, null, restartComposer, 0, 0, 2028);
            // Default mask 4060 is 4092 with bit 5 cleared, so CDBody also receives that
            // TextAlign. PaddingKt.q gets the dp values 32, 0, 32 and 32.
            BodyText.CDBody(viewData.getBody(), PaddingKt.q(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(32), Dp.g(0), Dp.g(32), Dp.g(32)), null, false, false, TextAlign.h(textAlignCompanion.a()), null, null, null, null, null, null, restartComposer, 0, 0, 4060);
            // onMigrateClick's flags in bits 4–5 move by 21 to bits 25–26, the ninth argument's
            // slot. Mask 252 leaves only the label and the modifier explicit, so no icon is
            // passed; the modifier carries the 180 dp value.
            CdButtons.primaryButton(viewData.getCtaLabel(), SizeKt.u(PaddingKt.n(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(16)), Dp.g(180), 0.0f, 2, null), null, null, false, false, false, null, onMigrateClick, restartComposer, (i2 << 21) & 234881024, 252);
            // Closes the column and then the box, matching the two startReusableNode calls in
            // reverse.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run keeps the previous box, column and button in place.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated
            scopeUpdateScope.updateScope((scopeComposer, flags) -> UgradeScreenMigratorContent$lambda$2(viewData, onMigrateClick, onBackClick, i, (Composer) scopeComposer, (Integer) flags));
        }
    }

    /**
     * Replays the call with the captured viewData and callbacks and the original i with bit 0 set,
     * so any slot the caller left at zero is compared again.
     */
    private static final Unit UgradeScreenMigratorContent$lambda$2(PaywallState.Migrator migrator, Function0 function0, Function0 function02, int i, Composer composer, int i2) {
        UgradeScreenMigratorContent(migrator, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
