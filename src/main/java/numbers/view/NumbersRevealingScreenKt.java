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

import Z.H_2;
import Z.Y1_2;
import Z.a1_2;
import Z.l_2;
import Z.v1_2;
import Z.v_2;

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
    public static final void NumbersRevealingScreen(NumbersViewData.Revealing viewData, l_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        l_2 restartComposer = composer.s(1649135019);
        // Mask 6 is the viewData pair of bits; when both are clear, 4 or 2 is chosen here from
        // n(viewData), so changed=0 gives dirty=4 or dirty=2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.n(viewData) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when the low two bits are exactly 2, e.g. dirty=2 takes
        // the else branch and calls C().
        if (restartComposer.E((dirty & 3) != 2, dirty & 1)) {
            if (v_2.L()) {
                v_2.U(1649135019, dirty, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen (NumbersRevealingScreen.kt:35)");
            }
            // The end color is listed twice among the three stops, so the gradient leans toward
            // it.
            BoxWithNumbersDimensKt.BoxWithNumbersDimens(I0_2.a(I0_2.c(b_2.b(B_2.e(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), i0_2.a_2.g(i0_2.b, kotlin.collections.CollectionsKt.listOf(new t0.s0_2[]{t0.s0_2.i(AppTheme.INSTANCE.getGradientStart(restartComposer, AppTheme.$stable)), t0.s0_2.i(AppTheme.INSTANCE.getGradientEnd(restartComposer, AppTheme.$stable)), t0.s0_2.i(AppTheme.INSTANCE.getGradientEnd(restartComposer, AppTheme.$stable))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null))), null, false, h0.h_2.d(478683348, true,
                    (kotlin.jvm.functions.Function4) (scope, dimens, innerComposer, innerChanged) -> boxWithNumbersDimens(viewData, (k_2) scope, (NumbersDimens) dimens, (l_2) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 3072, 6);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            restartComposer.C();
        }
        // The rerun lambda captures the caller's changed, not dirty, so the viewData bits are
        // worked out again on every rerun.
        v1_2 recomposeScope = restartComposer.B();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> recomposeNumbersRevealingScreen(viewData, changed, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Content of the dimens box: a column with equal weight-1 spacers above the target row,
     * between numbers and operations, and below the operations.
     */
    private static final Unit boxWithNumbersDimens(NumbersViewData.Revealing viewData, k_2 BoxWithNumbersDimens, NumbersDimens dimens, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(BoxWithNumbersDimens, "$this$BoxWithNumbersDimens");
        Intrinsics.checkNotNullParameter(dimens, "dimens");
        // Mask 48 is the dimens pair; 32 or 16 is added when neither bit was passed in.
        if ((changed & 48) == 0) {
            changed |= composer.V(dimens) ? 32 : 16;
        }
        // Mask 145 is 128+16+1; the body is skipped only when those bits equal exactly 144.
        if (composer.E((changed & 145) != 144, changed & 1)) {
            if (v_2.L()) {
                v_2.U(478683348, changed, -1, "com.example.countdown.screens.numbers.view.NumbersRevealingScreen.<anonymous> (NumbersRevealingScreen.kt:51)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 columnModifier = B_2.e(companion, 0.0f, 1, null);
            A.e_2 arrangement = A.e_2.a;
            J0.B_2 columnPolicy = m_2.a(arrangement.j(), m0.e_2.a.k(), composer, 0);
            int columnHash = Long.hashCode(Z.h_2.b(composer, 0));
            H_2 columnLocals = composer.J();
            androidx.compose.ui.e_2 columnMaterialized = c_2.e(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 columnNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 columnFactory = columnNode.a();
            if (composer.y() == null) {
                Z.h_2.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(columnFactory);
            } else {
                composer.L();
            }
            l_2 columnUpdater = Y1_2.a(composer);
            Y1_2.b(columnUpdater, columnPolicy, columnNode.e());
            Y1_2.b(columnUpdater, columnLocals, columnNode.g());
            Function2 columnSetHash = columnNode.b();
            // The hash is written only on first insert or when the stored value differs from
            // columnHash; the same check repeats for each row below.
            if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.h(), Integer.valueOf(columnHash))) {
                columnUpdater.N(columnHash);
                columnUpdater.w(Integer.valueOf(columnHash), columnSetHash);
            }
            Y1_2.b(columnUpdater, columnMaterialized, columnNode.f());
            A.p_2 columnScope = q_2.a;
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            androidx.compose.ui.e_2 targetRowModifier = B_2.g(companion, 0.0f, 1, null);
            A.e_2 rowArrangement = A.e_2.a;
            J0.B_2 targetRowPolicy = r0_2.b(rowArrangement.i(), m0.e_2.a.l(), composer, 0);
            int targetRowHash = Long.hashCode(Z.h_2.b(composer, 0));
            H_2 targetRowLocals = composer.J();
            androidx.compose.ui.e_2 targetRowMaterialized = c_2.e(composer, targetRowModifier);
            androidx.compose.ui.node.c_2.a_2 targetRowNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 targetRowFactory = targetRowNode.a();
            if (composer.y() == null) {
                Z.h_2.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(targetRowFactory);
            } else {
                composer.L();
            }
            l_2 targetRowUpdater = Y1_2.a(composer);
            Y1_2.b(targetRowUpdater, targetRowPolicy, targetRowNode.e());
            Y1_2.b(targetRowUpdater, targetRowLocals, targetRowNode.g());
            Function2 targetRowSetHash = targetRowNode.b();
            if (targetRowUpdater.o() || !Intrinsics.areEqual(targetRowUpdater.h(), Integer.valueOf(targetRowHash))) {
                targetRowUpdater.N(targetRowHash);
                targetRowUpdater.w(Integer.valueOf(targetRowHash), targetRowSetHash);
            }
            Y1_2.b(targetRowUpdater, targetRowMaterialized, targetRowNode.f());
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
            composer.T();
            // Number tiles are spaced 4dp apart.
            A.e_2.f_2 numbersSpacing = rowArrangement.q(i1.h_2.g(4));
            // Row width is capped at numberWidth times the number count, e.g. 6 numbers at 50 give
            // at most 300dp; an empty list gives a cap of 0. The row is centred in the column.
            androidx.compose.ui.e_2 numbersRowModifier = columnScope.c(B_2.u(B_2.h(companion, dimens.getNumbersHeight()), 0.0f, i1.h_2.g(dimens.getNumberWidth() * viewData.getNumbers().size()), 1, null), m0.e_2.a.g());
            J0.B_2 numbersRowPolicy = r0_2.b(numbersSpacing, m0.e_2.a.l(), composer, 6);
            int numbersRowHash = Long.hashCode(Z.h_2.b(composer, 0));
            H_2 numbersRowLocals = composer.J();
            androidx.compose.ui.e_2 numbersRowMaterialized = c_2.e(composer, numbersRowModifier);
            androidx.compose.ui.node.c_2.a_2 numbersRowNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 numbersRowFactory = numbersRowNode.a();
            if (composer.y() == null) {
                Z.h_2.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(numbersRowFactory);
            } else {
                composer.L();
            }
            l_2 numbersRowUpdater = Y1_2.a(composer);
            Y1_2.b(numbersRowUpdater, numbersRowPolicy, numbersRowNode.e());
            Y1_2.b(numbersRowUpdater, numbersRowLocals, numbersRowNode.g());
            Function2 numbersRowSetHash = numbersRowNode.b();
            if (numbersRowUpdater.o() || !Intrinsics.areEqual(numbersRowUpdater.h(), Integer.valueOf(numbersRowHash))) {
                numbersRowUpdater.N(numbersRowHash);
                numbersRowUpdater.w(Integer.valueOf(numbersRowHash), numbersRowSetHash);
            }
            Y1_2.b(numbersRowUpdater, numbersRowMaterialized, numbersRowNode.f());
            composer.W(-771129878);
            // Weights: below 1000 (negatives included) 2, 1000 to 9999 2.5, 10000 to 99999 3.25,
            // 100000 and up 4. Items that are neither Primary nor Secondary get 2. With 75 and
            // 1500 the split is 2:2.5.
            for (NumberItem number : (List<NumberItem>) viewData.getNumbers()) {
                // Numbers with more digits get a larger share of the row
                NumbersRevealTilesKt.NumberTile(number, u0_2.b(rowScope, androidx.compose.ui.e_2.a_5, number instanceof NumberItem.Primary ? ((NumberItem.Primary) number).getValue() >= 100000 ? 4.0f : ((NumberItem.Primary) number).getValue() >= 10000 ? 3.25f : ((NumberItem.Primary) number).getValue() >= 1000 ? 2.5f : 2.0f : number instanceof NumberItem.Secondary ? ((NumberItem.Secondary) number).getValue() >= 100000 ? 4.0f : ((NumberItem.Secondary) number).getValue() >= 10000 ? 3.25f : ((NumberItem.Secondary) number).getValue() >= 1000 ? 2.5f : 2.0f : 2.0f, false, 2, null), i1.w_2.f(dimens.getNumberFontSize()), composer, 0);
            }
            composer.M();
            composer.T();
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            // Full width at operationHeight with 8dp gaps; the weight-1 spacers on both ends
            // centre the tiles, and an empty operation list leaves only those two spacers.
            androidx.compose.ui.e_2 operationsRowModifier = B_2.h(B_2.g(companion, 0.0f, 1, null), dimens.getOperationHeight());
            J0.B_2 operationsRowPolicy = r0_2.b(A.e_2.a.q(i1.h_2.g(8)), m0.e_2.a.l(), composer, 6);
            int operationsRowHash = Long.hashCode(Z.h_2.b(composer, 0));
            H_2 operationsRowLocals = composer.J();
            androidx.compose.ui.e_2 operationsRowMaterialized = c_2.e(composer, operationsRowModifier);
            androidx.compose.ui.node.c_2.a_2 operationsRowNode = androidx.compose.ui.node.c_2.G8;
            kotlin.jvm.functions.Function0 operationsRowFactory = operationsRowNode.a();
            if (composer.y() == null) {
                Z.h_2.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(operationsRowFactory);
            } else {
                composer.L();
            }
            l_2 operationsRowUpdater = Y1_2.a(composer);
            Y1_2.b(operationsRowUpdater, operationsRowPolicy, operationsRowNode.e());
            Y1_2.b(operationsRowUpdater, operationsRowLocals, operationsRowNode.g());
            Function2 operationsRowSetHash = operationsRowNode.b();
            if (operationsRowUpdater.o() || !Intrinsics.areEqual(operationsRowUpdater.h(), Integer.valueOf(operationsRowHash))) {
                operationsRowUpdater.N(operationsRowHash);
                operationsRowUpdater.w(Integer.valueOf(operationsRowHash), operationsRowSetHash);
            }
            Y1_2.b(operationsRowUpdater, operationsRowMaterialized, operationsRowNode.f());
            v0_2 operationsRowScope = v0_2.a;
            A.w0_2.a(u0_2.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.W(-1114013346);
            Iterator iterator = viewData.getOperations().iterator();
            while (iterator.hasNext()) {
                // Every operation tile is given operationHeight, the same as the row height.
                NumbersRevealTilesKt.OperationTile((NumbersOperation) iterator.next(), androidx.compose.ui.e_2.a_5, dimens.getOperationHeight(), composer, 48);
            }
            composer.M();
            A.w0_2.a(u0_2.b(operationsRowScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.T();
            A.w0_2.a(A.p_2.b(columnScope, companion, 1.0f, false, 2, null), composer, 0);
            composer.T();
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeNumbersRevealingScreen(NumbersViewData.Revealing viewData, int changed, l_2 composer, int force) {
        // Reruns the screen with changed | 1 passed through a1_2.a, using the captured viewData.
        NumbersRevealingScreen(viewData, composer, a1_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
