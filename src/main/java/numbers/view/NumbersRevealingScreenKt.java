package numbers.view;

import A.I0_2;
import A.k_2;
import A.m_2;
import A.q_2;
import A.r0_2;
import A.u0_2;
import A.v0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.ui.c_2;

import java.util.Iterator;
import java.util.List;

import numbers.NumberItem;
import numbers.NumbersOperation;
import numbers.NumbersViewData;

import t0.i0_2;

import theme.AppTheme;

public abstract class NumbersRevealingScreenKt {
    /**
     * Draws the revealing state: the target, the number tiles and the operation tiles, stacked
     * over a vertical gradient box.
     */
    public static final void NumbersRevealingScreen(NumbersViewData.Revealing viewData, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Composer restartComposer = composer.startRestartGroup(1649135019);
        // Mask 6 is the viewData pair of bits; when both are clear, 4 or 2 is chosen here from
        // n(viewData), so changed=0 gives dirty=4 or dirty=2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(viewData) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when the low two bits are exactly 2, e.g. dirty=2 takes
        // the else branch and calls C().
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1649135019, dirty, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen (NumbersRevealingScreen.kt:35)");
            }
            // The end color is listed twice among the three stops, so the gradient leans toward
            // it.
            BoxWithNumbersDimensKt.BoxWithNumbersDimens(I0_2.a(I0_2.c(b_2.b(B_2.e(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), i0_2.a_2.g(i0_2.b, kotlin.collections.CollectionsKt.listOf(new t0.s0_2[]{t0.s0_2.i(AppTheme.INSTANCE.getGradientStart(restartComposer, AppTheme.$stable)), t0.s0_2.i(AppTheme.INSTANCE.getGradientEnd(restartComposer, AppTheme.$stable)), t0.s0_2.i(AppTheme.INSTANCE.getGradientEnd(restartComposer, AppTheme.$stable))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(478683348, true,
                    (kotlin.jvm.functions.Function4) (scope, dimens, innerComposer, innerChanged) -> boxWithNumbersDimens(viewData, (k_2) scope, (NumbersDimens) dimens, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The rerun lambda captures the caller's changed, not dirty, so the viewData bits are
        // worked out again on every rerun.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> recomposeNumbersRevealingScreen(viewData, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Content of the dimens box: a column with equal weight-1 spacers above the target row,
     * between numbers and operations, and below the operations.
     */
    private static final Unit boxWithNumbersDimens(NumbersViewData.Revealing viewData, k_2 BoxWithNumbersDimens, NumbersDimens dimens, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(BoxWithNumbersDimens, "$this$BoxWithNumbersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        // Mask 48 is the dimens pair; 32 or 16 is added when neither bit was passed in.
        if ((changed & 48) == 0) {
            changed |= composer.changed(dimens) ? 32 : 16;
        }
        // Mask 145 is 128+16+1; the body is skipped only when those bits equal exactly 144.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(478683348, changed, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen.<anonymous> (NumbersRevealingScreen.kt:51)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 columnModifier = B_2.e(companion, 0.0f, 1, null);
            A.e_2 arrangement = A.e_2.a;
            J0.B_2 columnPolicy = m_2.a(arrangement.j(), m0.e_2.a.k(), composer, 0);
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 columnMaterialized = c_2.e(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 columnNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 columnFactory = columnNode.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, columnNode.e());
            Updater.b(columnUpdater, columnLocals, columnNode.g());
            Function2 columnSetHash = columnNode.b();
            // The hash is written only on first insert or when the stored value differs from
            // columnHash; the same check repeats for each row below.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(Integer.valueOf(columnHash), columnSetHash);
            }
            Updater.b(columnUpdater, columnMaterialized, columnNode.f());
            A.p_2 columnScope = q_2.a;
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            androidx.compose.ui.e_2 targetRowModifier = B_2.g(companion, 0.0f, 1, null);
            A.e_2 rowArrangement = A.e_2.a;
            J0.B_2 targetRowPolicy = r0_2.b(rowArrangement.i(), m0.e_2.a.l(), composer, 0);
            int targetRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap targetRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 targetRowMaterialized = c_2.e(composer, targetRowModifier);
            androidx.compose.ui.node.c_2.a_2 targetRowNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 targetRowFactory = targetRowNode.a();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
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
            u0_2 rowScope = v0_2.a;
            // The target row is symmetric: weight 1, 120dp, weight 2, target, weight 2, 120dp,
            // weight 1. After the fixed 240dp, the leftover width splits 1:2:2:1 with the target
            // in the middle.
            A.w0_2.a(u0_2.b(rowScope, companion, 1.0f, false, 2, null), composer, 0);
            A.w0_2.a(B_2.s(companion, i1.h_2.g(120.0f)), composer, 6);
            A.w0_2.a(u0_2.b(rowScope, companion, 2.0f, false, 2, null), composer, 0);
            // The target has a fixed width and height from dimens and 16dp of bottom padding only.
            TargetNumberKt.TargetNumber(w_2.r(rowScope.c(B_2.h(B_2.s(companion, dimens.getTargetWidth()), dimens.getTargetHeight()), m0.e_2.a.a()), 0.0f, 0.0f, 0.0f, i1.h_2.g(16), 7, null), viewData.getTarget(), 0L, i1.w_2.f(dimens.getTargetFontSize()), composer, 0, 4);
            A.w0_2.a(u0_2.b(rowScope, companion, 2.0f, false, 2, null), composer, 0);
            A.w0_2.a(B_2.s(companion, i1.h_2.g(120.0f)), composer, 6);
            A.w0_2.a(u0_2.b(rowScope, companion, 1.0f, false, 2, null), composer, 0);
            // Each T() closes the node opened by the matching u() above; keep them paired and in
            // the same nesting order.
            composer.endNode();
            // Number tiles are spaced 4dp apart.
            A.e_2.f_2 numbersSpacing = rowArrangement.q(i1.h_2.g(4));
            // Row width is capped at numberWidth times the number count, e.g. 6 numbers at 50 give
            // at most 300dp; an empty list gives a cap of 0. The row is centred in the column.
            androidx.compose.ui.e_2 numbersRowModifier = columnScope.c(B_2.u(B_2.h(companion, dimens.getNumbersHeight()), 0.0f, i1.h_2.g(dimens.getNumberWidth() * viewData.getNumbers().size()), 1, null), m0.e_2.a.g());
            J0.B_2 numbersRowPolicy = r0_2.b(numbersSpacing, m0.e_2.a.l(), composer, 6);
            int numbersRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap numbersRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 numbersRowMaterialized = c_2.e(composer, numbersRowModifier);
            androidx.compose.ui.node.c_2.a_2 numbersRowNode = androidx.compose.ui.node.c_2.G8;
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
            composer.startReplaceGroup(-771129878);
            // Weights: below 1000 (negatives included) 2, 1000 to 9999 2.5, 10000 to 99999 3.25,
            // 100000 and up 4. Items that are neither Primary nor Secondary get 2. With 75 and
            // 1500 the split is 2:2.5.
            for (NumberItem number : (List<NumberItem>) viewData.getNumbers()) {
                // Numbers with more digits get a larger share of the row
                NumbersRevealTilesKt.NumberTile(number, u0_2.b(rowScope, androidx.compose.ui.e_2.a_5, number instanceof NumberItem.Primary ? ((NumberItem.Primary) number).getValue() >= 100000 ? 4.0f : ((NumberItem.Primary) number).getValue() >= 10000 ? 3.25f : ((NumberItem.Primary) number).getValue() >= 1000 ? 2.5f : 2.0f : number instanceof NumberItem.Secondary ? ((NumberItem.Secondary) number).getValue() >= 100000 ? 4.0f : ((NumberItem.Secondary) number).getValue() >= 10000 ? 3.25f : ((NumberItem.Secondary) number).getValue() >= 1000 ? 2.5f : 2.0f : 2.0f, false, 2, null), i1.w_2.f(dimens.getNumberFontSize()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            // Full width at operationHeight with 8dp gaps; the weight-1 spacers on both ends
            // centre the tiles, and an empty operation list leaves only those two spacers.
            androidx.compose.ui.e_2 operationsRowModifier = B_2.h(B_2.g(companion, 0.0f, 1, null), dimens.getOperationHeight());
            J0.B_2 operationsRowPolicy = r0_2.b(A.e_2.a.q(i1.h_2.g(8)), m0.e_2.a.l(), composer, 6);
            int operationsRowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap operationsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e_2 operationsRowMaterialized = c_2.e(composer, operationsRowModifier);
            androidx.compose.ui.node.c_2.a_2 operationsRowNode = androidx.compose.ui.node.c_2.G8;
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
            v0_2 operationsRowScope = v0_2.a;
            A.w0_2.a(u0_2.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.startReplaceGroup(-1114013346);
            Iterator iterator = viewData.getOperations().iterator();
            while (iterator.hasNext()) {
                // Every operation tile is given operationHeight, the same as the row height.
                NumbersRevealTilesKt.OperationTile((NumbersOperation) iterator.next(), androidx.compose.ui.e_2.a_5, dimens.getOperationHeight(), composer, 48);
            }
            composer.endReplaceGroup();
            A.w0_2.a(u0_2.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.endNode();
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeNumbersRevealingScreen(NumbersViewData.Revealing viewData, int changed, Composer composer, int force) {
        // Reruns the screen with changed | 1 passed through a1_2.a, using the captured viewData.
        NumbersRevealingScreen(viewData, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
