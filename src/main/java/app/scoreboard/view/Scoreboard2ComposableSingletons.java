/*
 * Holds nine composable lambdas for the scoreboard screen, each created once in a static field by
 * passing a fixed integer key and a private method below to h_2.b, then handed out by getters or
 * used inside the class. Every method body follows the same order: a flag guard on the composer
 * that can end it early with composer.C(), a v_2.U call with the same key when v_2.L() is true,
 * the UI calls, and a matching v_2.T. dashText nests headerRowLambda as the content of
 * RoundsPanel, and the three body-layout methods make the same BodyPlaceholders call. headerRow
 * and roundsItem build Box, Row and Column nodes directly through the composer instead of calling
 * layout helpers.
 */
package app.scoreboard.view;

import A.m_2;
import A.r0_2;
import A.u0_2;
import A.v0_2;
import A.w0_2;
import A6.I_2;
import C.d_2;
import P6.p_2;
import P6.q_2;
import Q6.t_2;
import U.h0_2;
import U.x0_2;
import V.a_2;
import Z.H_2;
import Z.Y1_2;
import Z.l_2;
import Z.v_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import h0.h_2;
import app.ui.text.CDHeadingKt;
import compose.theme.CDColors;
import x0.b_2;

/**
 * Cached composable lambdas used by the Scoreboard 2 screen.
 */
public final class Scoreboard2ComposableSingletons {

    /**
     * Shared instance only; the lambdas live in static fields, so every getter returns the same
     * objects whichever reference calls it.
     */
    public static final Scoreboard2ComposableSingletons INSTANCE = new Scoreboard2ComposableSingletons();

    /**
     * The key given to h_2.b equals the number the forwarded method passes to v_2.U; the lambda
     * only casts the untyped composer and flag arguments before forwarding.
     */
    private static p_2 navigationIconLambda = h_2.b(261866246, false, (p_2) (composer, i) -> {
        return navigationIcon$lambda((l_2) composer, (Integer) i);
    });

    private static q_2 bodyLayoutLambda = h_2.b(1229769743, false, (q_2) (scope, composer, i) -> {
        return bodyLayoutFirst$lambda((A.p_2) scope, (l_2) composer, (Integer) i);
    });

    private static q_2 bodyLayoutLambda2 = h_2.b(1822613752, false, (q_2) (scope, composer, i) -> {
        return bodyLayoutSecond$lambda((A.p_2) scope, (l_2) composer, (Integer) i);
    });

    /**
     * Has no getter; dashText reads this field when it runs, not when fields are built, so its
     * position among the static initializers does not matter.
     */
    private static p_2 headerRowLambda = h_2.b(757693935, false, (p_2) (composer, i) -> {
        return headerRow$lambda((l_2) composer, (Integer) i);
    });

    private static q_2 dashTextLambda = h_2.b(1708753919, false, (q_2) (scope, composer, i) -> {
        return dashText$lambda((u0_2) scope, (l_2) composer, (Integer) i);
    });

    private static q_2 bodyLayoutLambda3 = h_2.b(1896016568, false, (q_2) (scope, composer, i) -> {
        return bodyLayoutThird$lambda((A.p_2) scope, (l_2) composer, (Integer) i);
    });

    /**
     * The three item lambdas receive a d_2 scope that their methods never pass to composer.V, so
     * their guards use mask 17 against 16 instead of 19 against 18.
     */
    private static q_2 spacerLambda = h_2.b(1107183519, false, (q_2) (lazyItemScope, composer, i) -> {
        return spacerItem$lambda((d_2) lazyItemScope, (l_2) composer, (Integer) i);
    });

    private static q_2 roundsLambda = h_2.b(-1758627754, false, (q_2) (lazyItemScope, composer, i) -> {
        return roundsItem$lambda((d_2) lazyItemScope, (l_2) composer, (Integer) i);
    });

    private static q_2 largeSpacerLambda = h_2.b(-1892331817, false, (q_2) (lazyItemScope, composer, i) -> {
        return largeSpacerItem$lambda((d_2) lazyItemScope, (l_2) composer, (Integer) i);
    });

    /**
     * Each getter returns the cached object, so repeated calls hand back the same instance.
     */
    public final p_2 getNavigationIconLambda() {
        return navigationIconLambda;
    }

    public final q_2 getBodyLayoutLambda() {
        return bodyLayoutLambda;
    }

    public final q_2 getBodyLayoutLambda2() {
        return bodyLayoutLambda2;
    }

    public final q_2 getDashTextLambda() {
        return dashTextLambda;
    }

    public final q_2 getSpacerLambda() {
        return spacerLambda;
    }

    public final q_2 getRoundsLambda() {
        return roundsLambda;
    }

    public final q_2 getLargeSpacerLambda() {
        return largeSpacerLambda;
    }

    /**
     * With no scope argument only the low two bits are tested: i = 2 gives (2 & 3) == 2 and sends
     * false to composer.E, while i = 3 sends true; when E returns false only composer.C() runs and
     * none of the UI calls below happen.
     */
    private static final I_2 navigationIcon$lambda(l_2 composer, int i) {
        if (!composer.E((i & 3) != 2, i & 1)) {
            composer.C();
            return I_2.a;
        }
        // This v_2.U pairs with the v_2.T near the end; both sit behind a v_2.L() check.
        if (v_2.L()) {
            v_2.U(261866246, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$261866246.<anonymous> (Scoreboard2Screen.kt:122)");
        }
        // The tint is read from CDColors.getWhite through the same composer on each call.
        h0_2.b(W.a_2.a(a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * If neither bit of 6 is set in i, bit 4 or 2 is added from composer.V(scope). Example: i = 0
     * with V true gives i = 4, and (4 & 19) = 4, not 18, so E gets true; a caller passing i = 18
     * leaves it unchanged and (18 & 19) == 18 sends false.
     */
    private static final I_2 bodyLayoutFirst$lambda(A.p_2 scope, l_2 composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.V(scope) ? 4 : 2);
        }
        if (!composer.E((i & 19) != 18, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(1229769743, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1229769743.<anonymous> (Scoreboard2Screen.kt:134)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Both arguments are built the same way, SizeKt.g on Modifier.Companion passed through
        // A.p_2.b with this scope and 1.0F; bodyLayoutSecond and bodyLayoutThird repeat this call
        // exactly.
        Scoreboard2ScreenKt.BodyPlaceholders(A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Uses the same scope-bit step and 19/18 guard as the body methods, with a u0_2 scope.
     */
    private static final I_2 dashText$lambda(u0_2 scope, l_2 composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.V(scope) ? 4 : 2);
        }
        if (!composer.E((i & 19) != 18, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(1708753919, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1708753919.<anonymous> (Scoreboard2Screen.kt:170)");
        }
        // RoundsPanel receives a fixed dash as its text and headerRowLambda as its content, so
        // what this panel shows under the dash comes from headerRow$lambda.
        Scoreboard2ScreenKt.RoundsPanel(u0_2.b(scope, Modifier.Companion, 1.0F, false, 2, null), "—", headerRowLambda, composer, 432, 0);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Emits a Box node by hand: the measure policy from BoxKt.i, a node opened through the
     * composer, one x0_2.a child, then composer.T().
     */
    private static final I_2 headerRow$lambda(l_2 composer, int i) {
        if (!composer.E((i & 3) != 2, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(757693935, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$757693935.<anonymous> (Scoreboard2Screen.kt:174)");
        }
        Modifier modifier = SizeKt.e(Modifier.Companion, 0.0F, 1, null);
        J0.B_2 measurePolicy = BoxKt.i(m0.e_2.a.e(), false);
        // Emit the Box layout node
        int compositeKeyHash = Long.hashCode(Z.h_2.b(composer, 0));
        H_2 localMap = composer.J();
        Modifier materializedModifier = ComposedModifierKt.e(composer, modifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        P6.a_2 constructor = uiNode.a();
        // When composer.y() is null, Z.h_2.d() is called; the method continues in either case.
        if (composer.y() == null) {
            Z.h_2.d();
        }
        // composer.u() opens the node and the composer.T() below matches it; composer.o() picks
        // between composer.p with the constructor and composer.L().
        composer.u();
        if (composer.o()) {
            composer.p(constructor);
        } else {
            composer.L();
        }
        // The updater receives the measure policy, local map and modifier through Y1_2.b, each
        // paired with its own ComposeUiNode setter.
        l_2 updater = Y1_2.a(composer);
        Y1_2.b(updater, measurePolicy, uiNode.e());
        Y1_2.b(updater, localMap, uiNode.g());
        p_2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only when updater.o() is true or t_2.a(updater.h(),
        // compositeKeyHash) is false, so an unchanged stored hash is not written again.
        if (updater.o() || !t_2.a(updater.h(), compositeKeyHash)) {
            updater.N(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
        }
        Y1_2.b(updater, materializedModifier, uiNode.f());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        x0_2.a(null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), 0.0F, 0L, 0, composer, 0, 29);
        composer.T();
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Builds a Row holding a painter image and a Column with the "Rounds" heading, using the same
     * node sequence as headerRow but nested: Row opened, image, Column opened, heading, then two
     * closing calls.
     */
    private static final I_2 roundsItem$lambda(d_2 lazyItemScope, l_2 composer, int i) {
        if (!composer.E((i & 17) != 16, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(-1758627754, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$-1758627754.<anonymous> (Scoreboard2Screen.kt:436)");
        }
        m0.e_2.a_2 alignment = m0.e_2.a;
        m0.e_2.c_2 verticalAlignment = alignment.i();
        A.e_2 arrangement = A.e_2.a;
        // This single value of 8 feeds both arrangement.q for the Row and G.h_2.d in the image's
        // background, so changing it moves both.
        float spacing = 8;
        A.e_2.f_2 horizontalArrangement = arrangement.q(i1.h_2.g(spacing));
        Modifier.Companion companion = Modifier.Companion;
        J0.B_2 rowMeasurePolicy = r0_2.b(horizontalArrangement, verticalAlignment, composer, 54);
        // Emit the Row layout node
        int rowKeyHash = Long.hashCode(Z.h_2.b(composer, 0));
        H_2 rowLocalMap = composer.J();
        Modifier rowModifier = ComposedModifierKt.e(composer, companion);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        P6.a_2 rowConstructor = uiNode.a();
        if (composer.y() == null) {
            Z.h_2.d();
        }
        composer.u();
        if (composer.o()) {
            composer.p(rowConstructor);
        } else {
            composer.L();
        }
        l_2 rowUpdater = Y1_2.a(composer);
        Y1_2.b(rowUpdater, rowMeasurePolicy, uiNode.e());
        Y1_2.b(rowUpdater, rowLocalMap, uiNode.g());
        p_2 rowSetKeyHash = uiNode.b();
        if (rowUpdater.o() || !t_2.a(rowUpdater.h(), rowKeyHash)) {
            rowUpdater.N(rowKeyHash);
            rowUpdater.w(rowKeyHash, rowSetKeyHash);
        }
        Y1_2.b(rowUpdater, rowModifier, uiNode.f());
        v0_2 rowScope = v0_2.a;
        b_2 painter = Q0.c_2.c(2131165430, composer, 6);
        CDColors colors = CDColors.INSTANCE;
        int stable = CDColors.$stable;
        long tint = colors.getWhite(composer, stable);
        // Modifiers apply as written: SizeKt.o with 32, BackgroundKt.c with getWhite32 and
        // G.h_2.d(8), then PaddingKt.n with 4, with the tint from getWhite.
        h0_2.a(painter, null,
                PaddingKt.n(BackgroundKt.c(SizeKt.o(companion, i1.h_2.g(32)), colors.getWhite32(composer, stable), G.h_2.d(i1.h_2.g(spacing))),
                        i1.h_2.g(4)), tint, composer, 48, 0);
        // The Column is emitted after the image call, so it follows the image inside the
        // still-open Row.
        J0.B_2 columnMeasurePolicy = m_2.a(arrangement.j(), alignment.k(), composer, 0);
        // Emit the Column layout node
        int columnKeyHash = Long.hashCode(Z.h_2.b(composer, 0));
        H_2 columnLocalMap = composer.J();
        Modifier columnModifier = ComposedModifierKt.e(composer, companion);
        P6.a_2 columnConstructor = uiNode.a();
        if (composer.y() == null) {
            Z.h_2.d();
        }
        composer.u();
        if (composer.o()) {
            composer.p(columnConstructor);
        } else {
            composer.L();
        }
        l_2 columnUpdater = Y1_2.a(composer);
        Y1_2.b(columnUpdater, columnMeasurePolicy, uiNode.e());
        Y1_2.b(columnUpdater, columnLocalMap, uiNode.g());
        p_2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.o() || !t_2.a(columnUpdater.h(), columnKeyHash)) {
            columnUpdater.N(columnKeyHash);
            columnUpdater.w(columnKeyHash, columnSetKeyHash);
        }
        Y1_2.b(columnUpdater, columnModifier, uiNode.f());
        A.q_2 columnScope = A.q_2.a;
        CDHeadingKt.heading5$default("Rounds", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
        // Two composer.T() calls end the method: the first matches the Column's u(), the second
        // the Row's, in reverse order of opening.
        composer.T();
        composer.T();
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Same body as bodyLayoutFirst, differing only in the key passed to v_2.U.
     */
    private static final I_2 bodyLayoutSecond$lambda(A.p_2 scope, l_2 composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.V(scope) ? 4 : 2);
        }
        if (!composer.E((i & 19) != 18, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(1822613752, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1822613752.<anonymous> (Scoreboard2Screen.kt:160)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Scoreboard2ScreenKt.BodyPlaceholders(A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Same body as bodyLayoutFirst, differing only in the key passed to v_2.U.
     */
    private static final I_2 bodyLayoutThird$lambda(A.p_2 scope, l_2 composer, int i) {
        if ((i & 6) == 0) {
            i |= (composer.V(scope) ? 4 : 2);
        }
        if (!composer.E((i & 19) != 18, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(1896016568, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1896016568.<anonymous> (Scoreboard2Screen.kt:197)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Scoreboard2ScreenKt.BodyPlaceholders(A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                A.p_2.b(scope, SizeKt.g(companion, 0.0F, 1, null), 1.0F, false, 2, null), composer, 0, 0);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Guard example: i = 16 gives (16 & 17) == 16 and sends false to E; i = 17 sends true.
     */
    private static final I_2 spacerItem$lambda(d_2 lazyItemScope, l_2 composer, int i) {
        if (!composer.E((i & 17) != 16, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(1107183519, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$1107183519.<anonymous> (Scoreboard2Screen.kt:432)");
        }
        // Uses 8 here, while largeSpacerItem passes 56 to the same SizeKt.h call; that value is
        // the only difference between the two methods.
        w0_2.a(SizeKt.h(Modifier.Companion, i1.h_2.g(8)), composer, 6);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }

    /**
     * Same guard and structure as spacerItem, with 56 instead of 8.
     */
    private static final I_2 largeSpacerItem$lambda(d_2 lazyItemScope, l_2 composer, int i) {
        if (!composer.E((i & 17) != 16, i & 1)) {
            composer.C();
            return I_2.a;
        }
        if (v_2.L()) {
            v_2.U(-1892331817, i, -1, "com.example.countdown.screens.scoreboard.view.ComposableSingletons$Scoreboard2ScreenKt.lambda$-1892331817.<anonymous> (Scoreboard2Screen.kt:462)");
        }
        w0_2.a(SizeKt.h(Modifier.Companion, i1.h_2.g(56)), composer, 6);
        if (v_2.L()) {
            v_2.T();
        }
        return I_2.a;
    }
}
