/*
 * Draws the revealing state of the numbers game on a full-size gradient background kept clear of
 * the system bars and the keyboard, with one column stacking the target, the number tiles and the
 * operations. NumbersRevealingScreen works out whether viewData changed. It then hands
 * BoxWithNumbersDimens a remembered lambda that calls boxWithNumbersDimens with the current
 * viewData and the dimensions it receives. boxWithNumbersDimens emits the layout nodes itself,
 * opening and closing each one with the composer in strict nesting order.
 * recomposeNumbersRevealingScreen is registered as the restart path, so a later recomposition
 * re-enters the screen with its force bit set.
 */
package numbers.view;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;

import java.util.Iterator;
import java.util.List;

import countdown.ui.TileUiData;
import countdown.ui.OperationUiData;
import countdown.ui.GameState;

import androidx.compose.ui.graphics.Brush;

import compose.theme.CDColors;

public abstract class NumbersRevealingScreenKt {
    /**
     * Restartable entry point. The changed argument carries the caller's knowledge about viewData
     * in bits 1–2 and a force flag in bit 0, and the same value is replayed on restart.
     */
    public static final void NumbersRevealingScreen(GameState.Revealing viewData, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        // The group opened here is closed by endRestartGroup on both the executed and the skipped
        // branch, which is why the restart scope is fetched only after the if/else.
        Composer restartComposer = composer.startRestartGroup(1649135019);
        // When the caller left bits 1–2 empty, viewData is compared by instance: 4 means changed
        // and 2 means the same. For example, changed = 0 with an unchanged viewData gives dirty =
        // 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(viewData) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body may be skipped only when the low two bits read 2, meaning viewData is unchanged
        // and the force bit is clear. With dirty = 2 the first argument is false and the composer
        // may jump to the group end, while dirty = 4 or dirty = 3 makes the body run.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each trace start is matched by a trace end under the same check, and the label
            // string is only descriptive.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1649135019, dirty, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen (NumbersRevealingScreen.kt:35)");
            }
            // Two of the gradient's three colour stops use the end colour. The lambda is
            // remembered under key 478683348, the same key its body uses when tracing, and it
            // captures viewData so every run draws the current state.
            NumbersScreenKt.BoxWithNumbersDimens(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.b(SizeKt.e(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), Brush.Companion.g(Brush.Companion, kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{androidx.compose.ui.graphics.Color.i(CDColors.INSTANCE.getGradientStart(restartComposer, CDColors.$stable)), androidx.compose.ui.graphics.Color.i(CDColors.INSTANCE.getGradientEnd(restartComposer, CDColors.$stable)), androidx.compose.ui.graphics.Color.i(CDColors.INSTANCE.getGradientEnd(restartComposer, CDColors.$stable))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(478683348, true,
                    (kotlin.jvm.functions.Function4) (scope, dimens, innerComposer, innerChanged) -> boxWithNumbersDimens(viewData, (BoxWithConstraintsScope) scope, (NumbersDimensions) dimens, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the content from the previous run in place without reading viewData.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and only a non-null scope gets the restart lambda.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The original changed value is replayed rather than dirty, so the restarted call
            // works out viewData's change state again.
            recomposeScope.updateScope((nextComposer, force) -> recomposeNumbersRevealingScreen(viewData, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Content of the dimension box, returning Unit so it fits the Function4 the box expects. It
     * builds one column holding, top to bottom, a share-1 spacer, the target row, the tile row, a
     * share-1 spacer, the operations row and a final share-1 spacer.
     */
    private static final Unit boxWithNumbersDimens(GameState.Revealing viewData, BoxWithConstraintsScope boxScope, NumbersDimensions dimens, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithNumbersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        // Only dimens is tracked in these flags: bits 4–5 get 32 when it changed and 16 when it is
        // equal. viewData comes from the enclosing lambda and is not compared here.
        if ((changed & 48) == 0) {
            changed |= composer.changed(dimens) ? 32 : 16;
        }
        // Masking with 145 keeps bits 0, 4 and 7, and the body may be skipped only when the result
        // is 144: dimens unchanged, bit 7 set and no force bit. For example, changed = 144 can
        // skip, while changed = 160 (32 | 128) cannot.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(478683348, changed, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen.<anonymous> (NumbersRevealingScreen.kt:51)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = SizeKt.e(companion, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.a(arrangement.j(), androidx.compose.ui.Alignment.Companion.k(), composer, 0);
            // The composite key hash identifies this position in the composition; it is written
            // onto the node below and compared again on recomposition.
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion columnNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = columnNode.a();
            // Emitting a layout node needs an applier, and invalidApplier is called when there is
            // none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Every node in this method follows the same sequence. It starts a reusable node,
            // creates it from the factory while inserting or reuses the existing one otherwise,
            // then writes its properties, and it is closed with endNode only after its children.
            // Breaking this nesting would attach children to the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            // Properties are written through an updater built over the composer, each paired with
            // a setter taken from the node companion, in the same order for every node here.
            Updater.b(columnUpdater, columnPolicy, columnNode.e());
            Updater.b(columnUpdater, columnLocals, columnNode.g());
            Function2 columnSetHash = columnNode.b();
            // The key hash is written only on first insertion or when it differs from the
            // remembered one, which avoids a node update when the position has not changed.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            Updater.b(columnUpdater, columnMaterialized, columnNode.f());
            androidx.compose.foundation.layout.ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // This share-1 spacer and the two below the tile row make three equal shares of free
            // column space.
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            androidx.compose.ui.Modifier targetRowModifier = SizeKt.g(companion, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement rowArrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.ui.layout.MeasurePolicy targetRowPolicy = RowKt.b(rowArrangement.i(), androidx.compose.ui.Alignment.Companion.l(), composer, 0);
            int targetRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap targetRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier targetRowMaterialized = ComposedModifierKt.e(composer, targetRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion targetRowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 targetRowFactory = targetRowNode.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Target row node, closed by the endNode after the last of its seven children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(targetRowFactory);
            } else {
                composer.useNode();
            }
            Composer targetRowUpdater = Updater.a(composer);
            Updater.b(targetRowUpdater, targetRowPolicy, targetRowNode.e());
            Updater.b(targetRowUpdater, targetRowLocals, targetRowNode.g());
            Function2 targetRowSetHash = targetRowNode.b();
            if (targetRowUpdater.getInserting() || !Intrinsics.areEqual(targetRowUpdater.rememberedValue(), Integer.valueOf(targetRowHash))) {
                targetRowUpdater.updateRememberedValue(targetRowHash);
                targetRowUpdater.apply(Integer.valueOf(targetRowHash), targetRowSetHash);
            }
            Updater.b(targetRowUpdater, targetRowMaterialized, targetRowNode.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The row is mirrored around the target: share 1, a fixed 120 dp spacer and share 2 on
            // each side, so the target stays centred while the shares take up any leftover width.
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScope, companion, 1.0f, false, 2, null), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(companion, androidx.compose.ui.unit.Dp.g(120.0f)), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScope, companion, 2.0f, false, 2, null), composer, 0);
            // The target view is sized from getTargetWidth() and getTargetHeight(), gets 16 dp as
            // the last of four padding values, and takes its value from viewData and its text size
            // from getTargetTextSize().
            NumbersTargetViewKt.NumbersTargetView(PaddingKt.r(rowScope.c(SizeKt.h(SizeKt.s(companion, dimens.getTargetWidth()), dimens.getTargetHeight()), androidx.compose.ui.Alignment.Companion.a()), 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.g(16), 7, null), viewData.getTarget(), 0L, androidx.compose.ui.unit.TextUnitKt.f(dimens.getTargetTextSize()), composer, 0, 4);
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScope, companion, 2.0f, false, 2, null), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.a(SizeKt.s(companion, androidx.compose.ui.unit.Dp.g(120.0f)), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(rowScope, companion, 1.0f, false, 2, null), composer, 0);
            // Closes the target row, so the next node is a sibling inside the column.
            composer.endNode();
            // Tiles are placed 4 dp apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical numbersSpacing = rowArrangement.q(androidx.compose.ui.unit.Dp.g(4));
            // The tile row is one tile tall, and its width argument is the tile width times the
            // number count. For example, six numbers with a tile width of 50 give 300 dp, and an
            // empty list gives 0 dp.
            androidx.compose.ui.Modifier numbersRowModifier = columnScope.c(SizeKt.u(SizeKt.h(companion, dimens.getTileHeight()), 0.0f, androidx.compose.ui.unit.Dp.g(dimens.getTileWidth() * viewData.getNumbers().size()), 1, null), androidx.compose.ui.Alignment.Companion.g());
            androidx.compose.ui.layout.MeasurePolicy numbersRowPolicy = RowKt.b(numbersSpacing, androidx.compose.ui.Alignment.Companion.l(), composer, 6);
            int numbersRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap numbersRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier numbersRowMaterialized = ComposedModifierKt.e(composer, numbersRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion numbersRowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 numbersRowFactory = numbersRowNode.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(numbersRowFactory);
            } else {
                composer.useNode();
            }
            Composer numbersRowUpdater = Updater.a(composer);
            Updater.b(numbersRowUpdater, numbersRowPolicy, numbersRowNode.e());
            Updater.b(numbersRowUpdater, numbersRowLocals, numbersRowNode.g());
            Function2 numbersRowSetHash = numbersRowNode.b();
            if (numbersRowUpdater.getInserting() || !Intrinsics.areEqual(numbersRowUpdater.rememberedValue(), Integer.valueOf(numbersRowHash))) {
                numbersRowUpdater.updateRememberedValue(numbersRowHash);
                numbersRowUpdater.apply(Integer.valueOf(numbersRowHash), numbersRowSetHash);
            }
            Updater.b(numbersRowUpdater, numbersRowMaterialized, numbersRowNode.f());
            // The replace group wraps the variable-length tile loop, so a change in the number
            // count stays inside one group.
            composer.startReplaceGroup(-771129878);
            // Tiles keep list order. A SelectedTileUiData or UnselectedTileUiData worth 999 gets
            // 2.0, 1000 gets 2.5, 12345 gets 3.25 and 100000 or more gets 4.0, while any other
            // tile kind falls back to 2.0.
            for (TileUiData number : (List<TileUiData>) viewData.getNumbers()) {
                // Numbers with more digits get a larger share of the row
                NumbersPlayingViewsKt.NumberTileView(number, RowScope.b(rowScope, androidx.compose.ui.Modifier.Companion, number instanceof TileUiData.SelectedTileUiData ? ((TileUiData.SelectedTileUiData) number).getValue() >= 100000 ? 4.0f : ((TileUiData.SelectedTileUiData) number).getValue() >= 10000 ? 3.25f : ((TileUiData.SelectedTileUiData) number).getValue() >= 1000 ? 2.5f : 2.0f : number instanceof TileUiData.UnselectedTileUiData ? ((TileUiData.UnselectedTileUiData) number).getValue() >= 100000 ? 4.0f : ((TileUiData.UnselectedTileUiData) number).getValue() >= 10000 ? 3.25f : ((TileUiData.UnselectedTileUiData) number).getValue() >= 1000 ? 2.5f : 2.0f : 2.0f, false, 2, null), androidx.compose.ui.unit.TextUnitKt.f(dimens.getTileTextSize()), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the tile row, and the share-1 spacer after it separates the tiles from the
            // operations.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            // The operations row is as tall as dimens.getButton() and places items 8 dp apart,
            // with share-1 spacers at both ends so the buttons sit in the middle.
            androidx.compose.ui.Modifier operationsRowModifier = SizeKt.h(SizeKt.g(companion, 0.0f, 1, null), dimens.getButton());
            androidx.compose.ui.layout.MeasurePolicy operationsRowPolicy = RowKt.b(androidx.compose.foundation.layout.Arrangement.a.q(androidx.compose.ui.unit.Dp.g(8)), androidx.compose.ui.Alignment.Companion.l(), composer, 6);
            int operationsRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap operationsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier operationsRowMaterialized = ComposedModifierKt.e(composer, operationsRowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion operationsRowNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 operationsRowFactory = operationsRowNode.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(operationsRowFactory);
            } else {
                composer.useNode();
            }
            Composer operationsRowUpdater = Updater.a(composer);
            Updater.b(operationsRowUpdater, operationsRowPolicy, operationsRowNode.e());
            Updater.b(operationsRowUpdater, operationsRowLocals, operationsRowNode.g());
            Function2 operationsRowSetHash = operationsRowNode.b();
            if (operationsRowUpdater.getInserting() || !Intrinsics.areEqual(operationsRowUpdater.rememberedValue(), Integer.valueOf(operationsRowHash))) {
                operationsRowUpdater.updateRememberedValue(operationsRowHash);
                operationsRowUpdater.apply(Integer.valueOf(operationsRowHash), operationsRowSetHash);
            }
            Updater.b(operationsRowUpdater, operationsRowMaterialized, operationsRowNode.f());
            RowScopeInstance operationsRowScope = RowScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            // A separate replace group wraps the operations loop, since the number of operations
            // can vary too.
            composer.startReplaceGroup(-1114013346);
            Iterator iterator = viewData.getOperations().iterator();
            while (iterator.hasNext()) {
                // Each operation gets a plain modifier and dimens.getButton() as its size.
                NumbersPlayingViewsKt.NumberOperationView((OperationUiData) iterator.next(), androidx.compose.ui.Modifier.Companion, dimens.getButton(), composer, 48);
            }
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.a(RowScope.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            // Closes the operations row; the last share-1 spacer and the following endNode then
            // close the column, leaving the node nesting balanced for the box.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.a(androidx.compose.foundation.layout.ColumnScope.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is emitted and the column from the previous run stays as it
            // was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target: setting bit 0 on the original changed forces the body to run, and the result
     * passes through updateChangedFlags before re-entry. The force argument is not used.
     */
    private static final Unit recomposeNumbersRevealingScreen(GameState.Revealing viewData, int changed, Composer composer, int force) {
        NumbersRevealingScreen(viewData, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
