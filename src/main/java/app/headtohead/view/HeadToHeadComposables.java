/*
 * Keeps four Compose content lambdas for the head-to-head overview, each created once at class
 * load and stored in a static field. Two of them render the whole overview through
 * HeadToHeadOverviewScreenKt.showContent. They pass a fixed Success state holding a Dialog, with a
 * listener whose callbacks do nothing. The other two draw a white icon and a heading. Each body
 * runs only when the composer allows it and otherwise skips to the end of its group.
 */
package app.headtohead.view;

import core.Unit;

import collections.CollectionUtils;

import functions.Function2;

import material.Icon;

import icons.Icons;

import vectors.ImageVectorHolder;

import overview.PlayAction;
import overview.ResultWrapper;
import overview.RuleItem;

import runtime.Composer;
import runtime.ComposerKt;

import state.ChallengeState2;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import lambdas.ComposableLambdaHelper;

public final class HeadToHeadComposables {
    public static final HeadToHeadComposables INSTANCE = new HeadToHeadComposables();
    /**
     * Shows a Dialog whose message is long enough to wrap. It has no rule items, the value 1, an
     * Unavailable play action and a null last field. NoOpActionListener takes the callbacks, so no
     * tap has any effect.
     */
    private static Function2<Composer, Integer, Unit> errorLambda = ComposableLambdaHelper.composableLambda(1077352728, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.VALUE;
        }

        public final void invoke(Composer composer, int i) {
            // Same skip rule as the other lambdas: low bits equal to 2 let the composer skip, and
            // any other value makes the body run.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1077352728, i, -1, "uk.co.example.countdown.screens.headtoheadoverview.view.ComposableSingletons$HeadToHeadScreenKt.lambda$1077352728.<anonymous> (HeadToHeadScreen.kt:270)");
                }
                HeadToHeadOverviewScreenKt.showContent(new ChallengeState2.Success(new ResultWrapper.Dialog("Message that is so long that it will wrap over to two lines after the message is long enough", CollectionUtils.emptyList(), 1, new PlayAction.Unavailable("Unavailable"), null)), new NoOpActionListener(), composer, 0);
                // Both branches return at once, so skipToGroupEnd below is reached only when
                // shouldExecute returned false.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
    private static Function2<Composer, Integer, Unit> iconLambda = ComposableLambdaHelper.composableLambda(1496584476, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.VALUE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1496584476, i, -1, "uk.co.example.countdown.screens.headtoheadoverview.view.ComposableSingletons$HeadToHeadScreenKt.lambda$1496584476.<anonymous> (HeadToHeadScreen.kt:119)");
                }
                // Icon from ImageVectorHolder.toImageVector over Icons.IconResources.ICON, with an
                // empty description and the theme white as tint.
                Icon.icon(ImageVectorHolder.toImageVector(Icons.IconResources.ICON), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
    private static Function2<Composer, Integer, Unit> playDialogLambda = ComposableLambdaHelper.composableLambda(-23442060, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            // Boxed entry point: unboxing fails on a null flag, and Unit is returned after the
            // body runs.
            invoke(composer, composer2.intValue());
            return Unit.VALUE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-23442060, i, -1, "uk.co.example.countdown.screens.headtoheadoverview.view.ComposableSingletons$HeadToHeadScreenKt.lambda$-23442060.<anonymous> (HeadToHeadScreen.kt:225)");
                }
                // Shows a Dialog holding two identical rule items and a Play action, with
                // NoOpDialogListener receiving the callbacks.
                HeadToHeadOverviewScreenKt.showContent(new ChallengeState2.Success(new ResultWrapper.Dialog("Message", CollectionUtils.listOf(new RuleItem("Decadown", "Decadown rules", "A description of Decadown rules"), new RuleItem("Decadown", "Decadown rules", "A description of Decadown rules")), 1, new PlayAction.Play("Play"), null)), new NoOpDialogListener(), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
    private static Function2<Composer, Integer, Unit> titleLambda = ComposableLambdaHelper.composableLambda(469811454, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer composer2) {
            invoke(composer, composer2.intValue());
            return Unit.VALUE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(469811454, i, -1, "uk.co.example.countdown.screens.headtoheadoverview.view.ComposableSingletons$HeadToHeadScreenKt.lambda$469811454.<anonymous> (HeadToHeadScreen.kt:105)");
                }
                // Heading text with every optional styling argument left null or false.
                CDHeadingKt.heading4("Head to Head", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * Private so INSTANCE is the only object of this class.
     */
    private HeadToHeadComposables() {
    }

    /**
     * Returns the lambda stored at class load; no new instance is made per call.
     */
    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }
}
