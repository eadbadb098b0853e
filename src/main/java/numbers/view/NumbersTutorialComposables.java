package numbers.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;

import W.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import countdown.ui.GameState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Eight composable slots are built once at class load. Each key passed to h_2.b equals the number
 * given to v_2.U inside its content method, so the two must change together.
 */
public final class NumbersTutorialComposables {
    public static final NumbersTutorialComposables INSTANCE = new NumbersTutorialComposables();
    private static Function2 iconOneSlot = ComposableLambdaKt.composableLambdaInstance(-1637101854, false,
            (Function2) (composer, changed) -> iconOneContent((Composer) composer, (Integer) changed));
    private static Function2 iconTwoSlot = ComposableLambdaKt.composableLambdaInstance(1744330635, false,
            (Function2) (composer, changed) -> iconTwoContent((Composer) composer, (Integer) changed));
    private static Function2 toggleSlot = ComposableLambdaKt.composableLambdaInstance(-1081239416, false,
            (Function2) (composer, changed) -> toggleContent((Composer) composer, (Integer) changed));
    private static Function2 actionOneSlot = ComposableLambdaKt.composableLambdaInstance(-248469406, false,
            (Function2) (composer, changed) -> actionOneContent((Composer) composer, (Integer) changed));
    private static Function2 actionTwoSlot = ComposableLambdaKt.composableLambdaInstance(1270062816, false,
            (Function2) (composer, changed) -> actionTwoContent((Composer) composer, (Integer) changed));
    private static Function2 actionThreeSlot = ComposableLambdaKt.composableLambdaInstance(886042029, false,
            (Function2) (composer, changed) -> actionThreeContent((Composer) composer, (Integer) changed));
    private static Function2 actionFourSlot = ComposableLambdaKt.composableLambdaInstance(-350394484, false,
            (Function2) (composer, changed) -> actionFourContent((Composer) composer, (Integer) changed));
    private static Function2 actionFiveSlot = ComposableLambdaKt.composableLambdaInstance(-904856582, false,
            (Function2) (composer, changed) -> actionFiveContent((Composer) composer, (Integer) changed));

    private static final Unit actionTwoContent(Composer it, int $changed) {
        // The first argument is false only when the two low bits of $changed are exactly 2; then
        // it.C() runs instead of the body. Every content method below uses the same test.
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1270062816, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$1270062816.<anonymous> (NumbersTutorialScreen.kt:525)");
            }
            NumbersTutorialScreenKt.tutorialExample(it, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconTwoContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1744330635, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$1744330635.<anonymous> (NumbersTutorialScreen.kt:175)");
            }
            // Empty content description and a fixed tint. Mask 4 (binary 100) defaults the third
            // argument.
            androidx.compose.material.IconKt.b(W.e_2.a(Icons.Filled.INSTANCE), "", null, androidx.compose.ui.graphics.Color.Companion.d(), it, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit actionThreeContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(886042029, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$886042029.<anonymous> (NumbersTutorialScreen.kt:531)");
            }
            NumbersTutorialScreenKt.tutorialRules(it, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit toggleContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1081239416, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-1081239416.<anonymous> (NumbersTutorialScreen.kt:489)");
            }
            // Renders the whole tutorial with GameState.Tutorial(true) and a listener that does
            // nothing, so taps in this slot change no game state.
            NumbersTutorialScreenKt.numbersTutorialScreen(new GameState.Tutorial(true), new NoOpNumbersCallbacks(), it, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconOneContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1637101854, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-1637101854.<anonymous> (NumbersTutorialScreen.kt:133)");
            }
            androidx.compose.material.IconKt.b(d_2.a(Icons.Filled.INSTANCE), "", null, androidx.compose.ui.graphics.Color.Companion.d(), it, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit actionOneContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248469406, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-248469406.<anonymous> (NumbersTutorialScreen.kt:518)");
            }
            NumbersTutorialScreenKt.tutorialIntro(it, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit actionFourContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-350394484, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-350394484.<anonymous> (NumbersTutorialScreen.kt:537)");
            }
            NumbersTutorialScreenKt.tutorialControls(it, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit actionFiveContent(Composer it, int $changed) {
        if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-904856582, $changed, -1,
                        "example.countdown.screens.numbers.view.ComposableSingletons$NumbersTutorialScreenKt.lambda$-904856582.<anonymous> (NumbersTutorialScreen.kt:544)");
            }
            // 6 fills bits 1–2, the slot of the constant true. The listener's slot stays 0, so the
            // callee checks it itself.
            NumbersTutorialScreenKt.tutorialChainMode(true, new NoOpNumbersCallbacksAlt(), it, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the slot built at class load; every call gets the same instance.
     */
    public final Function2 getIconOneSlot$app_release() {
        return iconOneSlot;
    }

    public final Function2 getIconTwoSlot$app_release() {
        return iconTwoSlot;
    }
}
