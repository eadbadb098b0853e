/*
 * Holds eight static composable slots, each built once at class load by h_2.b from a fixed key and
 * a lambda that forwards to one private content method. Each content method runs its body only
 * when it.E returns true, given whether the low two bits of $changed differ from 2 and the low bit
 * itself; otherwise it calls it.C. Inside, optional v_2.U/v_2.T calls wrap one tutorial piece: an
 * icon, the whole tutorial screen, one section, or the chain-mode panel, fed fixed data and
 * do-nothing listeners.
 */
package numbers.view;

import A6.I_2;

import P6.p_2;

import V.a_2;

import W.d_2;

import Z.l_2;
import Z.v_2;

import countdown.ui.GameState;

import h0.h_2;

public final class NumbersTutorialComposables {
    /**
     * Single shared instance; the slot fields it exposes are static.
     */
    public static final NumbersTutorialComposables INSTANCE = new NumbersTutorialComposables();
    /**
     * Each slot is built by h_2.b with false and a forwarding lambda; its key equals the number
     * that the matching content method passes to v_2.U.
     */
    private static p_2 iconOneSlot = h_2.b(-1637101854, false,
            (p_2) (composer, changed) -> iconOneContent((l_2) composer, (Integer) changed));
    private static p_2 iconTwoSlot = h_2.b(1744330635, false,
            (p_2) (composer, changed) -> iconTwoContent((l_2) composer, (Integer) changed));
    private static p_2 toggleSlot = h_2.b(-1081239416, false,
            (p_2) (composer, changed) -> toggleContent((l_2) composer, (Integer) changed));
    private static p_2 actionOneSlot = h_2.b(-248469406, false,
            (p_2) (composer, changed) -> actionOneContent((l_2) composer, (Integer) changed));
    private static p_2 actionTwoSlot = h_2.b(1270062816, false,
            (p_2) (composer, changed) -> actionTwoContent((l_2) composer, (Integer) changed));
    private static p_2 actionThreeSlot = h_2.b(886042029, false,
            (p_2) (composer, changed) -> actionThreeContent((l_2) composer, (Integer) changed));
    private static p_2 actionFourSlot = h_2.b(-350394484, false,
            (p_2) (composer, changed) -> actionFourContent((l_2) composer, (Integer) changed));
    private static p_2 actionFiveSlot = h_2.b(-904856582, false,
            (p_2) (composer, changed) -> actionFiveContent((l_2) composer, (Integer) changed));

    /**
     * Every content method has this shape, and when it.E returns false, it.C runs instead of the
     * body.
     */
    private static final I_2 actionTwoContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(1270062816, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$1270062816.<anonymous> (NumbersTutorialScreen.kt:525)");
            }
            // Passes 0, so the called section receives no flag bits from this slot.
            NumbersTutorialScreenKt.tutorialExample(it, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 iconTwoContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(1744330635, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$1744330635.<anonymous> (NumbersTutorialScreen.kt:175)");
            }
            // 3120 = 48 + 3072 sets the flag slots of the second and fourth arguments, the empty
            // string and t0.s0_2.b.d(); mask 4 leaves the third argument, the null, at its
            // default.
            U.h0_2.b(W.e_2.a(a_2.a_3.a), "", null, t0.s0_2.b.d(), it, 3120, 4);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 actionThreeContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(886042029, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$886042029.<anonymous> (NumbersTutorialScreen.kt:531)");
            }
            NumbersTutorialScreenKt.tutorialRules(it, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 toggleContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(-1081239416, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-1081239416.<anonymous> (NumbersTutorialScreen.kt:489)");
            }
            // Renders the whole tutorial screen with a Tutorial state built from true and a
            // listener whose callbacks do nothing, so taps on it have no effect.
            NumbersTutorialScreenKt.numbersTutorialScreen(new GameState.Tutorial(true), new NoOpNumbersCallbacks(), it, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 iconOneContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(-1637101854, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-1637101854.<anonymous> (NumbersTutorialScreen.kt:133)");
            }
            // Same call and flags as the second icon slot, but the first argument is built through
            // d_2.a instead of W.e_2.a.
            U.h0_2.b(d_2.a(a_2.a_3.a), "", null, t0.s0_2.b.d(), it, 3120, 4);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 actionOneContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(-248469406, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-248469406.<anonymous> (NumbersTutorialScreen.kt:518)");
            }
            NumbersTutorialScreenKt.tutorialIntro(it, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 actionFourContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(-350394484, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-350394484.<anonymous> (NumbersTutorialScreen.kt:537)");
            }
            NumbersTutorialScreenKt.tutorialControls(it, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    private static final I_2 actionFiveContent(l_2 it, int $changed) {
        if (it.E(($changed & 3) != 2, $changed & 1)) {
            if (v_2.L()) {
                v_2.U(-904856582, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-904856582.<anonymous> (NumbersTutorialScreen.kt:544)");
            }
            // 6 sets bits 1-2, the first argument's flag slot, for the literal true; the Alt no-op
            // listener receives any callbacks the panel fires.
            NumbersTutorialScreenKt.tutorialChainMode(true, new NoOpNumbersCallbacksAlt(), it, 6);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            it.C();
        }
        return I_2.a;
    }

    /**
     * Only the two icon slots have getters in this class; the other six slots are read only
     * through their own fields.
     */
    public final p_2 getIconOneSlot$app_release() {
        return iconOneSlot;
    }

    public final p_2 getIconTwoSlot$app_release() {
        return iconTwoSlot;
    }
}
