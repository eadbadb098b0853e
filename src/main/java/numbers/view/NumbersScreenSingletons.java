/*
 * Keeps four lambda objects in static fields, built once when the class loads and handed out
 * through getters, so callers receive the same instances on every call. Each field comes from
 * h_2.b given a key, false and a reference to one of four private methods, and the same key
 * appears in that method's trace label. Two methods take a scope and emit a ButtonLabel. The other
 * two take none and emit a ColoredText in AppTheme's content colour. Each method passes its own
 * integer id to Q0.e_2.a for the text.
 */
package numbers.view;

import A.u0_2;

import A6.I_2;

import P6.p_2;
import P6.q_2;

import Q6.t_2;

import Z.l_2;
import Z.v_2;

import components.ButtonLabelKt;
import components.ColoredTextKt;

import h0.h_2;

import theme.AppTheme;

public final class NumbersScreenSingletons {
    /**
     * Shared instance; the getters read static fields, so any instance would return the same
     * lambdas.
     */
    public static final NumbersScreenSingletons instance = new NumbersScreenSingletons();
    private static q_2 textButtonLabelOneLambda = h_2.b(-1223584389, false,
            (q_2) (scope, composer, changed) -> textButtonLabelOne((u0_2) scope, (l_2) composer, (Integer) changed));
    private static q_2 textButtonLabelTwoLambda = h_2.b(222996477, false,
            (q_2) (scope, composer, changed) -> textButtonLabelTwo((u0_2) scope, (l_2) composer, (Integer) changed));
    private static p_2 iconButtonOneLambda = h_2.b(-469771903, false,
            (p_2) (composer, changed) -> iconButtonOne((l_2) composer, (Integer) changed));
    private static p_2 iconButtonTwoLambda = h_2.b(253518530, false,
            (p_2) (composer, changed) -> iconButtonTwo((l_2) composer, (Integer) changed));

    /**
     * Runs its body only when the check on the composer returns true, given (changed & 17) != 16;
     * otherwise composer.C() is called and nothing is emitted. For example, changed = 16 gives
     * false and changed = 17 gives true.
     */
    private static final I_2 textButtonLabelTwo(u0_2 TextButton, l_2 composer, int changed) {
        t_2.e(TextButton, "$this$TextButton");
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (v_2.L()) {
                v_2.U(222996477, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$222996477.<anonymous> (NumbersScreen.kt:90)");
            }
            ButtonLabelKt.ButtonLabel(Q0.e_2.a(2131886170, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return I_2.a;
    }

    /**
     * Gated on the low two bits instead: changed = 2 gives false and changed = 3 gives true. The
     * text colour is read from AppTheme's content colour for the current composer.
     */
    private static final I_2 iconButtonTwo(l_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
                v_2.U(253518530, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$253518530.<anonymous> (NumbersScreen.kt:75)");
            }
            ColoredTextKt.ColoredText(Q0.e_2.a(2131886472, composer, 6), null, t0.s0_2.i(AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)), false, false, null, null, null, null, null, null, null, composer, 0, 0, 4090);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return I_2.a;
    }

    /**
     * Same shape as textButtonLabelTwo, differing only in its text id and in the key -1223584389
     * used for tracing.
     */
    private static final I_2 textButtonLabelOne(u0_2 TextButton, l_2 composer, int changed) {
        t_2.e(TextButton, "$this$TextButton");
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (v_2.L()) {
                v_2.U(-1223584389, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$-1223584389.<anonymous> (NumbersScreen.kt:85)");
            }
            ButtonLabelKt.ButtonLabel(Q0.e_2.a(2131886195, composer, 6), null, null, false, null, null, null, null, null, null, null, composer, 0, 0, 2046);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return I_2.a;
    }

    /**
     * Same shape as iconButtonTwo, with its own text id and key.
     */
    private static final I_2 iconButtonOne(l_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
                v_2.U(-469771903, changed, -1, "com.example.countdown.screens.numbers.view.ComposableSingletons$NumbersScreenKt.lambda$-469771903.<anonymous> (NumbersScreen.kt:69)");
            }
            ColoredTextKt.ColoredText(Q0.e_2.a(2131886473, composer, 6), null, t0.s0_2.i(AppTheme.INSTANCE.getContentColor(composer, AppTheme.$stable)), false, false, null, null, null, null, null, null, null, composer, 0, 0, 4090);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return I_2.a;
    }

    /**
     * Returns the field built at class load; nothing is rebuilt per call.
     */
    public final q_2 getTextButtonLabelOneLambda() {
        return textButtonLabelOneLambda;
    }

    public final p_2 getIconButtonOneLambda() {
        return iconButtonOneLambda;
    }

    public final q_2 getTextButtonLabelTwoLambda() {
        return textButtonLabelTwoLambda;
    }

    public final p_2 getIconButtonTwoLambda() {
        return iconButtonTwoLambda;
    }
}
