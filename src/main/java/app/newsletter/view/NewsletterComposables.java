/*
 * Holds four Compose content lambdas, each built once when the class loads and handed out by
 * getters. Three of them draw an icon tinted with the theme's white, and the fourth is the
 * row-scoped top-bar action lambda, whose body draws nothing. Each lambda forwards to a private
 * static content method. That method skips itself when the composer allows it, and brackets its
 * work with trace events only while tracing is on. The integer key given to
 * composableLambdaInstance is the same one passed to traceEventStart in the matching content
 * method.
 */
package app.newsletter.view;

import androidx.compose.material.IconKt;

import androidx.compose.material.icons.Icons;

import X.g_2;
import X.j_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import compose.theme.CDColors;

public final class NewsletterComposables {
    public static final NewsletterComposables INSTANCE = new NewsletterComposables();
    /**
     * Built once and shared by every screen that asks for it. Tracking is false, so the lambda
     * instance is not rebuilt on recomposition.
     */
    private static Function2 navigationIcon = ComposableLambdaKt.composableLambdaInstance(1174569942, false,
            (Function2) (composer, changed) -> navigationIconContent((Composer) composer, (Integer) changed));
    /**
     * The only Function3 here, because top-bar actions receive a RowScope ahead of the composer
     * and changed flags.
     */
    private static Function3 topBarActions = ComposableLambdaKt.composableLambdaInstance(733764707, false,
            (Function3) (scope, composer, changed) -> topBarActionsContent((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function2 primaryIcon = ComposableLambdaKt.composableLambdaInstance(-828616332, false,
            (Function2) (composer, changed) -> primaryIconContent((Composer) composer, (Integer) changed));
    private static Function2 secondaryIcon = ComposableLambdaKt.composableLambdaInstance(-150639292, false,
            (Function2) (composer, changed) -> secondaryIconContent((Composer) composer, (Integer) changed));

    /**
     * Body of the navigationIcon lambda. The other two icon methods follow the same shape and
     * differ only in the icon they pass to IconKt.b.
     */
    private static final Unit navigationIconContent(Composer composer, int changed) {
        // The low bits of changed say whether inputs may have changed. When they equal 2 and the
        // composer can skip, shouldExecute is false and the else branch keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1174569942, changed, -1,
                        "com.example.countdown.screens.newsletter.view.ComposableSingletons$NewsletterScreenKt.lambda$1174569942.<anonymous> (NewsletterScreen.kt:108)");
            }
            // The tint is read through the composer from CDColors at its default index, so it
            // follows whatever theme is in effect.
            IconKt.b(W.a_2.a(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still move the composer past this group, or the slot table falls out
            // of step with later groups.
            composer.skipToGroupEnd();
        }
        // Returns Unit because the Kotlin function interfaces require an Object result.
        return Unit.INSTANCE;
    }

    // Empty action slot of the top app bar
    private static final Unit topBarActionsContent(RowScope topAppBar, Composer composer, int changed) {
        // The mask is 0x11 rather than 3 because the RowScope argument moves the flag bits this
        // lambda tests.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(733764707, changed, -1,
                        "com.example.countdown.screens.newsletter.view.ComposableSingletons$NewsletterScreenKt.lambda$733764707.<anonymous> (NewsletterScreen.kt:115)");
            }
            // Tracing starts and ends with nothing emitted in between, so the actions row stays
            // empty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit secondaryIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-150639292, changed, -1,
                        "com.example.countdown.screens.newsletter.view.ComposableSingletons$NewsletterScreenKt.lambda$-150639292.<anonymous> (NewsletterScreen.kt:204)");
            }
            // Draws a different icon from primaryIconContent, although it uses the same Outlined
            // set.
            IconKt.b(j_2.a(Icons.Outlined.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit primaryIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-828616332, changed, -1,
                        "com.example.countdown.screens.newsletter.view.ComposableSingletons$NewsletterScreenKt.lambda$-828616332.<anonymous> (NewsletterScreen.kt:163)");
            }
            IconKt.b(g_2.a(Icons.Outlined.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static instance, so callers get stable lambdas across
     * recompositions.
     */
    public final Function2 getSecondaryIcon() {
        return secondaryIcon;
    }

    public final Function2 getPrimaryIcon() {
        return primaryIcon;
    }

    public final Function2 getNavigationIcon() {
        return navigationIcon;
    }

    public final Function3 getTopBarActions() {
        return topBarActions;
    }
}
