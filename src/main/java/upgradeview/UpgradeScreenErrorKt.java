/*
 * Draws the upgrade screen's error state through the Compose runtime's composer calls: a
 * full-screen box with a three-colour background, a back button, and a column holding a title and
 * a body read from string resources. UpgradeScreenError opens a restart group and uses its change
 * flags to run or skip the body. It emits the box node and then the column node inside it, and
 * closes them in reverse order. If the runtime keeps a restart scope, the private lambda is
 * registered so the call can be replayed with the same callback and flags.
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

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;

import resources.Drawables;
import resources.Strings;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

public abstract class UpgradeScreenErrorKt {
    /**
     * The composer must be the one currently composing, because every start call made on it here
     * is matched by an end call before return. In i, bits 1–2 carry what the caller knows about
     * onBackClick, and bit 0 is passed to shouldExecute.
     */
    public static final void UpgradeScreenError(final Function0 onBackClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(257216335);
        // Zero in bits 1–2 means the caller left the check to this method, so the callback is
        // compared here: 4 for changed and 2 for unchanged. For example, i = 0 with the same
        // instance as last time gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (restartComposer.changedInstance(onBackClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i2 = 2, (2 & 3) == 2 makes the first argument false and the body may be skipped; i2
        // = 4 or any odd i2 makes it true.
        if (restartComposer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(257216335, i2, -1, "example.sampleapps.premium.feature.view.UpgradeScreenError (UpgradeScreenError.kt:32)");
            }
            // Every colour is read from CDColors through the composer, and getPrimaryLight appears
            // twice, so two of the three list entries are the same colour.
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
            // The first pass builds a new box node from boxConstructor; later passes reuse the
            // node already in place and only update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(boxUpdater, localMap, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            // The key hash goes to the node only when the node is new or the remembered hash
            // differs, so an unchanged recomposition skips setBoxKeyHash.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by 24 moves onBackClick's bits 1–2 to bits 25–26, inside the 234881024
            // mask, which is the flag slot of tertiaryButton's ninth argument. Default mask 250
            // leaves bits 0 and 2 clear, so the label and icon are passed and arguments 1 and 3–7
            // use their defaults.
            CdButtons.tertiaryButton(StringResources_androidKt.a(Strings.back, restartComposer, 0), null, PainterResources_androidKt.c(Drawables.backIcon, restartComposer, 0), null, false, false, false, null, onBackClick, restartComposer, (i2 << 24) & 234881024, 250);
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
            // Default mask 2044 sets bits 2–10, so heading3 takes only the text and the modifier
            // explicitly and uses defaults for the rest.
            CDHeadingKt.heading3(StringResources_androidKt.a(Strings.errorTitle, restartComposer, 0), PaddingKt.n(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(16)), null, false, null, null, null, null, null, null, null, restartComposer, 0, 0, 2044);
            BodyText.CDBody(StringResources_androidKt.a(Strings.errorBody, restartComposer, 0), PaddingKt.q(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(16), Dp.g(0), Dp.g(16), Dp.g(32)), null, false, false, null, null, null, null, null, null, null, restartComposer, 0, 0, 4092);
            // The two endNode calls close the column and then the box, pairing with the two
            // startReusableNode calls; this order keeps the column nested in the box.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run jumps past the group and leaves the nodes from the previous run in
            // place.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated
            scopeUpdateScope.updateScope((scopeComposer, flags) -> UpgradeScreenError$lambda$1(onBackClick, i, (Composer) scopeComposer, (Integer) flags));
        }
    }

    /**
     * Replays the composable with the captured callback and the original flags i, not i2. It sets
     * bit 0 first, and that bit reaches shouldExecute as its second argument.
     */
    private static final Unit UpgradeScreenError$lambda$1(Function0 function0, int i, Composer composer, int i2) {
        UpgradeScreenError(function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
