package app.dorvivel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;

import X.i_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import showcase.ShowcaseAction;
import showcase.ShowcaseContent;
import showcase.ShowcaseItem;

import compose.theme.CDColors;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public final class DorviVelComposables {
    public static final DorviVelComposables INSTANCE = new DorviVelComposables();
    /**
     * Both are assigned once, in the static block below.
     */
    private static Function2 closeButtonContent;
    private static Function2 rulesDialogContent;

    public final Function2 getCloseButtonContent() {
        return closeButtonContent;
    }

    // Close icon with padding and fixed size, tinted with the theme colour.
    private static final Unit renderCloseButton(Composer composer, int changed) {
        // When the low two bits of changed equal 2, nothing is drawn and composer.C() runs
        // instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the same one the lambda is registered with in the static block.
                ComposerKt.traceEventStart(801876064, changed, -1,
                        "uk.co.example.countdown.screens.dorvivel.view.ComposableSingletons$DorviVelScreenKt.lambda$801876064.<anonymous> (DorviVelScreen.kt:193)");
            }
            ImageVector closeIcon = i_2.a(Icons.Outlined.INSTANCE);
            long tint = CDColors.INSTANCE.color(composer, CDColors.iconTint);
            IconKt.b(closeIcon, "Close", SizeKt.o(PaddingKt.n(Modifier.Companion, androidx.compose.ui.unit.Dp.g(16)), androidx.compose.ui.unit.Dp.g(36)), tint, composer, 432, 0);
            // Runs under the same v_2.L() check as the v_2.U call above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Sample showcase dialog content with no-op callbacks.
    private static final Unit renderRulesDialog(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-551399247, changed, -1,
                        "uk.co.example.countdown.screens.dorvivel.view.ComposableSingletons$DorviVelScreenKt.lambda$-551399247.<anonymous> (DorviVelScreen.kt:243)");
            }
            // Only the rules item carries an action; the time item passes null.
            List items = kotlin.collections.CollectionsKt.listOf(new ShowcaseItem[]{new ShowcaseItem("Rules: Jokerdown", ShowcaseAction.ExplainVariant),
                    new ShowcaseItem("Time: 30s", null)});
            // The callbacks ignore every event, so the dialog's buttons here do nothing.
            DorviVelScreenKt.ShowcaseDialog(new ShowcaseContent("New in version 1.53", "", "Continue", items, "Leaderboard"), new DorviVelCallbacks(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Each lambda is registered with the numeric key its body also passes to v_2.U.
        closeButtonContent = ComposableLambdaKt.composableLambdaInstance(801876064, false,
                (Function2) (composer, changed) -> renderCloseButton((Composer) composer, (Integer) changed));
        rulesDialogContent = ComposableLambdaKt.composableLambdaInstance(-551399247, false,
                (Function2) (composer, changed) -> renderRulesDialog((Composer) composer, (Integer) changed));
    }
}
