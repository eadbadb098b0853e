/*
 * Holds the fixed, parameterless pieces of the custom-list screen as composable lambdas, each
 * built once when the class loads: two title texts, four white filled icons, a dropdown-menu body
 * and a four-entry colour legend for a flow row. Each static field wraps a private static renderer
 * in ComposableLambdaKt.composableLambdaInstance, and a public getter hands that same instance to
 * every caller through INSTANCE. Every renderer follows one pattern. It asks the composer whether
 * to run, and if so it brackets the body with trace events while tracing is on. Otherwise it skips
 * to the group end, and in both cases it returns Unit.INSTANCE.
 */
package app.customlist.view;

import layout.ColumnScope;
import layout.FlowRowScope;

import functions.Function2;
import functions.Function3;

import core.Unit;

import app.util3.Intrinsics;

import material.IconKt;
import material.TextKt;

import icons.Icons;

import iconvectors.CustomListActionIconVector;
import iconvectors.NavigationIconVector;
import iconvectors.WordDrillsActionIconVector;

import runtime.Composer;
import runtime.ComposerKt;

import composition.ComposableLambdaKt;

import compose.theme.CDColors;

public final class CustomListComposables {
    /**
     * The one shared instance; the private constructor keeps callers from creating others, so the
     * instance getters are reached through this field.
     */
    public static final CustomListComposables INSTANCE = new CustomListComposables();
    /**
     * The integer given to composableLambdaInstance is the same key the renderer passes to
     * traceEventStart, so the two must change together; false is passed as the second argument for
     * every lambda here.
     */
    private static Function2 wordDrillsTitleLambda = ComposableLambdaKt.composableLambdaInstance(-808463213, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.wordDrillsTitleContentLambda$lambda$3(composer, integer);
        }
    });
    /**
     * Renders the filled navigation vector in white; iconLambdaC draws the same vector and colour
     * under a different key.
     */
    private static Function2 iconLambdaA = ComposableLambdaKt.composableLambdaInstance(1362305201, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.blankIconLambda$lambda$0(composer, integer);
        }
    });
    /**
     * Renders the word-drills action vector in white.
     */
    private static Function2 iconLambdaB = ComposableLambdaKt.composableLambdaInstance(-274578334, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.iconContentBLambda$lambda$2(composer, integer);
        }
    });
    private static Function2 customListTitleLambda = ComposableLambdaKt.composableLambdaInstance(220879189, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.customListTitleContentLambda$lambda$7(composer, integer);
        }
    });
    private static Function2 iconLambdaC = ComposableLambdaKt.composableLambdaInstance(-1616472713, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.iconContentCLambda$lambda$4(composer, integer);
        }
    });
    /**
     * Renders the custom-list action vector in white.
     */
    private static Function2 iconLambdaD = ComposableLambdaKt.composableLambdaInstance(-1351879258, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer integer) {
            return CustomListComposables.iconContentDLambda$lambda$9(composer, integer);
        }
    });
    /**
     * Its renderer takes a ColumnScope receiver, so the skip test masks the flags with 17 rather
     * than 3.
     */
    private static Function3 dropdownMenuLambda = ComposableLambdaKt.composableLambdaInstance(1359537292, false, new Function3<ColumnScope, Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
            return CustomListComposables.dropdownMenuContentLambda$lambda$6(columnScope, composer, num);
        }
    });
    /**
     * Supplies the legend shown inside a FlowRow, also tested with mask 17 because of its
     * receiver.
     */
    private static Function3 flowRowLambda = ComposableLambdaKt.composableLambdaInstance(-458503487, false, new Function3<FlowRowScope, Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(FlowRowScope flowRowScope, Composer composer, Integer num) {
            return CustomListComposables.flowRowContentLambda$lambda$5(flowRowScope, composer, num);
        }
    });

    private CustomListComposables() {
    }

    /**
     * Dropdown-menu content: after the null check on its receiver it only opens and closes the
     * trace section, emitting nothing between those calls.
     */
    private static final Unit dropdownMenuContentLambda$lambda$6(ColumnScope DropdownMenu, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // The first argument is false only when bit 4 of i is set and bit 0 is clear; for example,
        // i = 16 gives false, while i = 17 or i = 0 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1359537292, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$1359537292.<anonymous> (CustomListScreen.kt:289)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when shouldExecute returns false: the composer keeps the group from the
            // previous composition and nothing here is redrawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the field created at class load, so repeated calls give the same object.
     */
    public final Function3 getDropdownMenuLambda() {
        return dropdownMenuLambda;
    }

    public final Function2 getIconLambdaA() {
        return iconLambdaA;
    }

    /**
     * Draws the filled navigation icon, tinted with the white read from CDColors through the
     * current composer.
     */
    private static final Unit blankIconLambda$lambda$0(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2; for example, i = 2
        // gives false, while i = 0, 1 or 3 gives true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Paired with the traceEventEnd call below, which runs under the same check, so a
            // section started here is closed when tracing is still on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1362305201, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$1362305201.<anonymous> (CustomListScreen.kt:152)");
            }
            IconKt.Icon(NavigationIconVector.get(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCustomListTitleLambda() {
        return customListTitleLambda;
    }

    /**
     * Emits one Text with a literal label; every other styling argument is passed as null, zero or
     * false.
     */
    private static final Unit customListTitleContentLambda$lambda$7(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(220879189, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$220879189.<anonymous> (CustomListScreen.kt:251)");
            }
            TextKt.Text("CustomList", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconLambdaB() {
        return iconLambdaB;
    }

    /**
     * Same steps as the navigation icon, but with WordDrillsActionIconVector.
     */
    private static final Unit iconContentBLambda$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-274578334, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$-274578334.<anonymous> (CustomListScreen.kt:164)");
            }
            IconKt.Icon(WordDrillsActionIconVector.get(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconLambdaC() {
        return iconLambdaC;
    }

    /**
     * Identical body to blankIconLambda; only the key given to composableLambdaInstance and
     * traceEventStart differs.
     */
    private static final Unit iconContentCLambda$lambda$4(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616472713, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$-1616472713.<anonymous> (CustomListScreen.kt:258)");
            }
            IconKt.Icon(NavigationIconVector.get(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconLambdaD() {
        return iconLambdaD;
    }

    /**
     * Same steps as the other icons, with CustomListActionIconVector.
     */
    private static final Unit iconContentDLambda$lambda$9(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1351879258, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$-1351879258.<anonymous> (CustomListScreen.kt:270)");
            }
            IconKt.Icon(CustomListActionIconVector.get(Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getFlowRowLambda() {
        return flowRowLambda;
    }

    /**
     * Draws four legend entries in order: missed in the failure colour, unseen in lighter grey,
     * solved once in lavender, and completed streaks in the success colour, each colour read from
     * CDColors through the current composer.
     */
    private static final Unit flowRowContentLambda$lambda$5(FlowRowScope FlowRow, Composer composer, int i) {
        // A null FlowRow receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // Same rule as the dropdown body: i = 16 lets the composer skip, while i = 17 forces a
        // run.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-458503487, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$-458503487.<anonymous> (CustomListScreen.kt:454)");
            }
            CustomListScreenKt.LegendItemEntry(CDColors.INSTANCE.getFailure(composer, CDColors.$stable), "Missed", composer, 48);
            CustomListScreenKt.LegendItemEntry(CDColors.INSTANCE.getLighterGrey(composer, CDColors.$stable), "Unseen", composer, 48);
            CustomListScreenKt.LegendItemEntry(CDColors.INSTANCE.getLavender(composer, CDColors.$stable), "Solved Once", composer, 48);
            CustomListScreenKt.LegendItemEntry(CDColors.INSTANCE.getSuccess(composer, CDColors.$stable), "Completed (streak > 1)", composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getWordDrillsTitleLambda() {
        return wordDrillsTitleLambda;
    }

    /**
     * Shows the fixed "Word drills" text, built the same way as the CustomList title.
     */
    private static final Unit wordDrillsTitleContentLambda$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-808463213, i, -1, "example.countdown.screens.customlist.view.ComposableSingletons$CustomListScreenKt.lambda$-808463213.<anonymous> (CustomListScreen.kt:139)");
            }
            TextKt.Text("Word drills", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
