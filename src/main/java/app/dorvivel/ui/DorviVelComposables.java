/*
 * Holds two composable content lambdas, built once in the static initializer and each tied to a
 * fixed numeric key. One draws a close icon tinted from CDColors; the other shows a ShowcaseDialog
 * filled with sample items and DorviVelCallbacks. Each body first asks the composer whether to
 * run, and if not it calls composer.C() and emits nothing. The v_2.U and v_2.T calls are paired
 * under the same v_2.L() test. Only closeButtonContent has a public getter.
 */
package app.dorvivel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import U.h0_2;

import V.a_2;

import X.i_2;

import Z.l_2;
import Z.v_2;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.ui.e_2;

import h0.h_2;

import showcase.ShowcaseAction;
import showcase.ShowcaseContent;
import showcase.ShowcaseItem;

import compose.theme.CDColors;

import y0.d_2;

import java.util.List;

public final class DorviVelComposables {
    /**
     * Single shared instance; the content lambdas are static, so every caller sees the same ones.
     */
    public static final DorviVelComposables INSTANCE = new DorviVelComposables();
    /**
     * Assigned only in the static initializer, so the getter returns the same wrapped lambda on
     * every call.
     */
    private static Function2 closeButtonContent;
    private static Function2 rulesDialogContent;

    public final Function2 getCloseButtonContent() {
        return closeButtonContent;
    }

    // Close icon with padding and fixed size, tinted with the theme colour.
    private static final Unit renderCloseButton(l_2 composer, int changed) {
        // When this check is false, the else branch calls composer.C() and no icon is emitted;
        // renderRulesDialog uses the same gate.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
                v_2.U(801876064, changed, -1,
                        "uk.co.example.countdown.screens.dorvivel.view.ComposableSingletons$DorviVelScreenKt.lambda$801876064.<anonymous> (DorviVelScreen.kt:193)");
            }
            d_2 closeIcon = i_2.a(a_2.b_2.a);
            long tint = CDColors.INSTANCE.color(composer, CDColors.iconTint);
            h0_2.b(closeIcon, "Close", B_2.o(w_2.n(e_2.a_5, i1.h_2.g(16)), i1.h_2.g(36)), tint, composer, 432, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    // Sample showcase dialog content with no-op callbacks.
    private static final Unit renderRulesDialog(l_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
                v_2.U(-551399247, changed, -1,
                        "uk.co.example.countdown.screens.dorvivel.view.ComposableSingletons$DorviVelScreenKt.lambda$-551399247.<anonymous> (DorviVelScreen.kt:243)");
            }
            // The first item carries ShowcaseAction.ExplainVariant and the second a null action,
            // so both kinds of ShowcaseItem appear in the sample.
            List items = B6.v_2.q(new ShowcaseItem[]{new ShowcaseItem("Rules: Jokerdown", ShowcaseAction.ExplainVariant),
                    new ShowcaseItem("Time: 30s", null)});
            // The second ShowcaseContent argument is an empty string, and every callback the
            // dialog invokes on DorviVelCallbacks returns without doing anything.
            DorviVelScreenKt.ShowcaseDialog(new ShowcaseContent("New in version 1.53", "", "Continue", items, "Leaderboard"), new DorviVelCallbacks(), composer, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    static {
        // The key given to h_2.b is the same number each body passes to v_2.U; both lambdas cast
        // changed to Integer before calling their renderers.
        closeButtonContent = h_2.b(801876064, false,
                (Function2) (composer, changed) -> renderCloseButton((l_2) composer, (Integer) changed));
        rulesDialogContent = h_2.b(-551399247, false,
                (Function2) (composer, changed) -> renderRulesDialog((l_2) composer, (Integer) changed));
    }
}
