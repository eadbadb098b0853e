/*
 * Holds the composable lambdas for the more-menu screen: a white menu icon, a top-app-bar slot,
 * and two sample menus that pass fixed MenuUiModel data to MoreMenuScreen.moreMenuContent with
 * callbacks that throw when used. Each lambda is built once in a static field through
 * ComposableLambdaHelper.composableLambdaInstance and calls a private static body. getMenuIconSlot
 * and getTopAppBarSlot return the first two. Each body has the same shape: decide from the changed
 * flags whether to run or skip, wrap the work in optional trace events, and return Unit.
 */
package app.moremenu.ui;

import layout.ColumnScope2;

import base.Unit;

import app.menu.model.MenuAction;
import app.menu.model.MenuItem;
import app.menu.model.MenuUiModel;
import app.menu.model.SettingAction;
import app.menu.model.UpsellItem;

import collections.CollectionUtils;

import functions.ComposeFunction3;
import functions.Function2;

import app.util3.Intrinsics;

import material.Icon;

import icons.Icons;

import vectors.ImageVectorHolder;

import runtime.Composer;
import runtime.ComposerKt;

import composition.ComposableLambdaHelper;

import compose.theme.CDColors;

public final class MoreMenuComposables {

    /**
     * Single shared instance; all state is static, so the getters return the same lambda objects
     * through any reference.
     */
    public static final MoreMenuComposables instance = new MoreMenuComposables();

    /**
     * Built once at class load, so all callers share one lambda object; its numeric key matches
     * the key the body passes to traceEventStart.
     */
    private static Function2 menuIconSlot = ComposableLambdaHelper.composableLambdaInstance(-1911391753, false, (Function2) (obj, obj2) -> menuIconContent((Composer) obj, (Integer) obj2));
    /**
     * Three-argument form because the content runs with a ColumnScope2 receiver supplied by the
     * caller.
     */
    private static ComposeFunction3 topAppBarSlot = ComposableLambdaHelper.composableLambdaInstance(73518852, false, (ComposeFunction3) (obj, obj2, obj3) -> topAppBarContent((ColumnScope2) obj, (Composer) obj2, (Integer) obj3));

    private static Function2 premiumMenuSlot = ComposableLambdaHelper.composableLambdaInstance(282836192, false, (Function2) (obj, obj2) -> previewPremiumMenu((Composer) obj, (Integer) obj2));
    private static Function2 progressMenuSlot = ComposableLambdaHelper.composableLambdaInstance(-1996411302, false, (Function2) (obj, obj2) -> previewProgressMenu((Composer) obj, (Integer) obj2));

    private static Unit menuIconContent(Composer composer, int i5) {
        // When the low two bits of i5 equal 2 the inputs are unchanged. For example, i5 = 2 passes
        // false and leaves it to the composer, which may skip to the group end, while i5 = 0, 1 or
        // 3 passes true and the body runs.
        if (composer.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1911391753, i5, -1, "example.appmaker.countdown.screens.moremenu.view.ComposableSingletons$MoreMenuScreenKt.lambda$-1911391753.<anonymous> (MoreMenuScreen.kt:136)");
            }
            // Draws the IconResources vector, tinted with the white that CDColors reads through
            // the current composer.
            Icon.Icon(ImageVectorHolder.getImageVector(Icons.IconResources.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the icon already emitted instead of drawing it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Premium sample: a MenuUiModel titled "Menu" with seven rows that mix action, premium-header
     * and toggle items, plus an UpgradeItem upsell that lists three selling points.
     */
    private static Unit previewPremiumMenu(Composer composer, int i5) {
        if (composer.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(282836192, i5, -1, "example.appmaker.countdown.screens.moremenu.view.ComposableSingletons$MoreMenuScreenKt.lambda$282836192.<anonymous> (MoreMenuScreen.kt:469)");
            }
            // Every callback on this object throws NotImplementedError, so the sample is only
            // usable while no callback fires.
            UnimplementedMenuActionsAlt unimplementedMenuActionsAlt = new UnimplementedMenuActionsAlt();
            MenuItem.ActionItem actionItem = new MenuItem.ActionItem("Feature 1", null, MenuAction.NoDestination.INSTANCE);
            MenuItem.ActionItem actionItem2 = new MenuItem.ActionItem("Feature 2", "Subititle", MenuAction.NoDestination.INSTANCE);
            MenuItem.PremiumHeaderItem premiumHeaderItem = new MenuItem.PremiumHeaderItem("Header 1");
            SettingAction settingAction = SettingAction.NotificationsOff;
            // Rows keep list order: Feature 1, Feature 2, Header 1, the Feature 3 toggle built on
            // SettingAction.NotificationsOff with true, a Feature 3 action, Premium Header 1, and
            // Feature 4.
            MenuUiModel menuUiModel = new MenuUiModel("Menu", CollectionUtils.listOf(new MenuItem[]{actionItem, actionItem2, premiumHeaderItem, new MenuItem.ToggleItem("Feature 3", "Subititle", settingAction, true), new MenuItem.ActionItem("Feature 3", "Subititle", MenuAction.NoDestination.INSTANCE), new MenuItem.PremiumHeaderItem("Premium Header 1"), new MenuItem.ActionItem("Feature 4", "Subititle", MenuAction.NoDestination.INSTANCE)}), new UpsellItem.UpgradeItem("Upgrade to Premium", CollectionUtils.listOf(new String[]{"Play Ad free", "Unlock Missed Challenges", "Exclusive game modes"}), new MenuAction.Route("")), "Classic");
            // Passing 0 as the changed flags gives moreMenuContent no stability hints, so it
            // compares its own inputs.
            MoreMenuScreen.moreMenuContent(menuUiModel, unimplementedMenuActionsAlt, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Top-app-bar body: after the receiver null check it only opens and closes a trace section, so
     * it emits nothing into the bar.
     */
    private static Unit topAppBarContent(ColumnScope2 columnScope2, Composer composer, int i5) {
        Intrinsics.checkNotNullParameter(columnScope2, "$this$TopAppBar");
        // Mask 17 tests bits 0 and 4 rather than 0 and 1. For example, i5 = 16 leaves 16 and lets
        // the composer skip, while i5 = 0 or 17 gives a value other than 16 and the body runs.
        if (composer.shouldExecute((i5 & 17) != 16, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(73518852, i5, -1, "example.appmaker.countdown.screens.moremenu.view.ComposableSingletons$MoreMenuScreenKt.lambda$73518852.<anonymous> (MoreMenuScreen.kt:143)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Progress sample: the same rows as the premium sample with a leading HeaderItem, eight in
     * all, and a StatsItem upsell in place of the UpgradeItem.
     */
    private static Unit previewProgressMenu(Composer composer, int i5) {
        if (composer.shouldExecute((i5 & 3) != 2, i5 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996411302, i5, -1, "example.appmaker.countdown.screens.moremenu.view.ComposableSingletons$MoreMenuScreenKt.lambda$-1996411302.<anonymous> (MoreMenuScreen.kt:543)");
            }
            // Uses the other throwing callback class; it behaves the same as the one in the
            // premium sample.
            UnimplementedMenuActions unimplementedMenuActions = new UnimplementedMenuActions();
            MenuItem.HeaderItem headerItem = new MenuItem.HeaderItem("Feature 1");
            MenuItem.ActionItem actionItem = new MenuItem.ActionItem("Feature 1", null, MenuAction.NoDestination.INSTANCE);
            MenuItem.ActionItem actionItem2 = new MenuItem.ActionItem("Feature 2", "Subititle", MenuAction.NoDestination.INSTANCE);
            MenuItem.PremiumHeaderItem premiumHeaderItem = new MenuItem.PremiumHeaderItem("Header 1");
            SettingAction settingAction = SettingAction.NotificationsOff;
            MenuUiModel menuUiModel = new MenuUiModel("Menu", CollectionUtils.listOf(new MenuItem[]{headerItem, actionItem, actionItem2, premiumHeaderItem, new MenuItem.ToggleItem("Feature 3", "Subititle", settingAction, true), new MenuItem.ActionItem("Feature 3", "Subititle", MenuAction.NoDestination.INSTANCE), new MenuItem.PremiumHeaderItem("Premium Header 1"), new MenuItem.ActionItem("Feature 4", "Subititle", MenuAction.NoDestination.INSTANCE)}), new UpsellItem.StatsItem("Check out your progress", new MenuAction.Route("")), "Classic");
            MoreMenuScreen.moreMenuContent(menuUiModel, unimplementedMenuActions, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared menu-icon lambda; callers get the same object each time.
     */
    public final Function2 getMenuIconSlot() {
        return menuIconSlot;
    }

    /**
     * Returns the shared top-app-bar lambda, which is invoked with a ColumnScope2 receiver.
     */
    public final ComposeFunction3 getTopAppBarSlot() {
        return topAppBarSlot;
    }
}
