/*
 * Holds five composable lambdas, each created once as a static field around a private body
 * function that uses the same key in traceEventStart. Only the icon and title lambdas have
 * getters. The other three call overviewContent with fixed ChallengeState2.Success values and
 * do-nothing DialogView callbacks: one with an Interstitial state, one with a Play state and no
 * rules, and one with two rule sections. Every body runs only when shouldExecute allows, otherwise
 * skips to the group end, and returns Unit.
 */
package app.challenges.overview;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.challenge.ChallengeState2;

import ui.ChallengeSection;
import app.ui2.ScreenState;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

/* compiled from: ElbeVikScreen.kt */
public final class ElbeVikScreenSingletons {
    /**
     * Shared instance through which the getters are reached; the fields are static, so every
     * caller gets the same lambda objects.
     */
    public static final ElbeVikScreenSingletons INSTANCE = new ElbeVikScreenSingletons();

    /**
     * Each key here equals the key its body passes to traceEventStart, and false is passed as the
     * tracked flag.
     */
    private static Function2 upgradePreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1841748912, false,
            (Function2) (obj, obj2) -> upgradePreview((Composer) obj, (Integer) obj2));

    private static Function2 emptyRulesPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-643013647, false,
            (Function2) (obj, obj2) -> emptyRulesPreview((Composer) obj, (Integer) obj2));

    private static Function2 rulesPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-929701043, false,
            (Function2) (obj, obj2) -> rulesPreview((Composer) obj, (Integer) obj2));

    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1439951962, false,
            (Function2) (obj, obj2) -> iconContent((Composer) obj, (Integer) obj2));

    private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(650597384, false,
            (Function2) (obj, obj2) -> titleContent((Composer) obj, (Integer) obj2));

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    /**
     * With ($changed & 3) equal to 2 and the force bit clear, shouldExecute lets the runtime skip
     * the body. These lambdas take no parameters, so only the runtime's flags decide.
     */
    private static final Unit upgradePreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1841748912, $changed, -1, "example.countdown.screens.elbevik.view.ComposableSingletons$ElbeVikScreenKt.lambda$-1841748912.<anonymous> (ElbeVikScreen.kt:375)");
            }
            // The Interstitial state carries a long message, "Upgrade", "3" and false, and is
            // drawn with UpgradeMessageCallbacks, whose handlers do nothing, so taps have no
            // effect.
            ElbeVikScreenKt.overviewContent(new ChallengeState2.Success(new ScreenState.Interstitial("Message that is going to be multiline because its very very very very long", "Upgrade", "3", false)), new UpgradeMessageCallbacks(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyRulesPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-643013647, $changed, -1, "example.countdown.screens.elbevik.view.ComposableSingletons$ElbeVikScreenKt.lambda$-643013647.<anonymous> (ElbeVikScreen.kt:336)");
            }
            List rules = CollectionsKt.emptyList();
            // An empty rules list together with null where rulesPreview passes "Play" gives a Play
            // state with no sections to list.
            ChallengeState2.Success elbeVikViewState = new ChallengeState2.Success(new ScreenState.Play("Message that is going to be multiline because its very very very very long", rules, null, false));
            ElbeVikScreenKt.overviewContent(elbeVikViewState, new EmptyMessageCallbacks(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit rulesPreview(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-929701043, $changed, -1, "example.countdown.screens.elbevik.view.ComposableSingletons$ElbeVikScreenKt.lambda$-929701043.<anonymous> (ElbeVikScreen.kt:288)");
            }
            // Two identical ChallengeSection entries, "Play" and true fill this Play state, the
            // counterpart of the empty one in emptyRulesPreview.
            ElbeVikScreenKt.overviewContent(new ChallengeState2.Success(new ScreenState.Play("Message", CollectionsKt.listOf(new ChallengeSection[]{new ChallengeSection("Decadown", "Decadown rules", "A description of Decadown rules"), new ChallengeSection("Decadown", "Decadown rules", "A description of Decadown rules")}), "Play", true)), new RulesMessageCallbacks(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439951962, $changed, -1, "example.countdown.screens.elbevik.view.ComposableSingletons$ElbeVikScreenKt.lambda$-1439951962.<anonymous> (ElbeVikScreen.kt:122)");
            }
            // The empty string and the theme's white are passed with flags 48 and 4. The 4 sets
            // only bit 2, so the third argument, given as null, takes its default.
            IconKt.b(W.a_2.a(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit titleContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(650597384, $changed, -1, "example.countdown.screens.elbevik.view.ComposableSingletons$ElbeVikScreenKt.lambda$650597384.<anonymous> (ElbeVikScreen.kt:108)");
            }
            // Mask 2046 sets bits 1 to 10, so every argument after the fixed text "Daily
            // Challenge" takes its default.
            CDHeadingKt.heading4("Daily Challenge", null, null, false, null, null, null, null, null, null, null, $composer, 6, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
