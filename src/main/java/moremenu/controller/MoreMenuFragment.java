/*
 * Hosts the more-menu screen as a Compose view inside a fragment and turns each menu event from
 * that screen into navigation, a dialog, an external link, an email intent or a notification
 * permission request. The navigator, view model, theme provider and dialog helper are resolved
 * lazily through Koin, so none is created until an event or composition first reads it.
 * onCreateView returns an empty ComposeView and adjusts the window; onViewCreated then fills it
 * with a themed content tree whose event callback is remembered across recompositions. The
 * permission launcher is registered in the constructor, because registerForActivityResult must run
 * before the fragment is created; its result either enables notifications on the view model or
 * offers a dialog that leads to app settings.
 */
package moremenu.controller;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.core.SessionLogger;
import app.theme.ThemeProvider;
import app.deeplink.EventVisitor;
import app.history.dao.FragmentDialogs;
import app.history.dao.LinkOpener;
import app.menu.model.MenuAction;
import app.menu.model.MenuEvent;
import app.moremenu.ui.MoreMenuScreen;
import app.permission.FragmentHost;
import app.permission.ThemePreference;
import app.terms.AlertDialogHelper;

import androidx.compose.runtime.ComposerKt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import compose.theme.CDTheme;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NoWhenBranchMatchedException;

import ui.menu.MenuViewModel;

/**
 * Implements FragmentHost so that the interface's default goBack and openAppSettings act on the
 * fragment returned by getFragment.
 */
public final class MoreMenuFragment extends Fragment implements FragmentHost {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    /**
     * Lazily built AlertDialogHelper; building it calls requireContext, so the first read must
     * happen while the fragment is attached.
     */
    private final kotlin.Lazy billingClient;
    private final kotlin.Lazy navigator;
    /**
     * Registered once in the constructor; launching it requests one permission by name and reports
     * back a Boolean granted flag.
     */
    private final ActivityResultLauncher permissionLauncher;
    private final kotlin.Lazy preferences;
    private final kotlin.Lazy viewModel;

    public static final class Companion {
        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments bundle.
         */
        public final Fragment newInstance() {
            return new MoreMenuFragment();
        }

        private Companion() {
        }
    }

    public MoreMenuFragment() {
        final MoreMenuFragment moreMenuFragment = this;
        // Resolves the EventVisitor bound under the name "fragmentNavigator" from the fragment's
        // Koin scope and passes the fragment itself as a parameter, so the navigator can act on
        // this fragment.
        this.navigator = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final EventVisitor invoke() {
                ComponentCallbacks componentCallbacks = moreMenuFragment;
                org.koin.core.qualifier.StringQualifier navigatorQualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
                return (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), navigatorQualifier, new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Object invoke() {
                        return org.koin.core.parameter.ParametersHolderKt.parametersOf(moreMenuFragment);
                    }
                });
            }
        });
        // Supplies the fragment itself as the view model store owner
        final kotlin.jvm.functions.Function0 ownerProducer = new kotlin.jvm.functions.Function0() {
            @Override
            public final Fragment invoke() {
                return moreMenuFragment;
            }
        };
        // These three nulls select the defaults: no qualifier, the fragment's default creation
        // extras and no extra parameters.
        final org.koin.core.qualifier.Qualifier qualifier = null;
        final kotlin.jvm.functions.Function0 extrasProducer = null;
        final kotlin.jvm.functions.Function0 parametersProducer = null;
        // LazyThreadSafetyMode.NONE skips locking, so the first read is expected on one thread;
        // concurrent first reads could each build a value.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
            @Override
            public final ViewModel invoke() {
                Fragment fragment = moreMenuFragment;
                // The store comes from the fragment, so the MenuViewModel is kept for as long as
                // this fragment's store and is not shared with the activity.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras extras;
                // extrasProducer is null here, so this branch always falls back to the fragment's
                // default creation extras.
                if (extrasProducer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Returns the MenuViewModel already in the store, or creates one through the Koin
                // scope and puts it there.
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MenuViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer);
            }
        });
        final MoreMenuFragment moreMenuFragment2 = this;
        final kotlin.jvm.functions.Function0 preferencesParameters = null;
        // Reuses the null qualifier captured above, so the unqualified ThemeProvider binding is
        // fetched; SYNCHRONIZED makes concurrent first reads share one instance.
        this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks componentCallbacks = moreMenuFragment2;
                org.koin.core.qualifier.Qualifier preferencesQualifier = qualifier;
                kotlin.jvm.functions.Function0 parameters = preferencesParameters;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), preferencesQualifier, parameters);
            }
        });
        this.billingClient = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return MoreMenuFragment.billingClient_delegate$lambda$3(moreMenuFragment);
            }
        });
        // The callback runs after the system permission dialog closes and hands the result to
        // permissionLauncher$lambda$0.
        ActivityResultLauncher launcher = registerForActivityResult(new RequestPermission(), granted -> permissionLauncher$lambda$0(this, (Boolean) granted));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    private final AlertDialogHelper getBillingClient() {
        return (AlertDialogHelper) this.billingClient.getValue();
    }

    private final EventVisitor getNavigator() {
        return (EventVisitor) this.navigator.getValue();
    }

    private final ThemeProvider getPreferences() {
        return (ThemeProvider) this.preferences.getValue();
    }

    private final MenuViewModel getViewModel() {
        return (MenuViewModel) this.viewModel.getValue();
    }

    /**
     * Reading getPreferences here means resolving the dialog helper also resolves the
     * ThemeProvider.
     */
    private static final AlertDialogHelper billingClient_delegate$lambda$3(MoreMenuFragment moreMenuFragment) {
        Context context = moreMenuFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return new AlertDialogHelper(context, moreMenuFragment.getPreferences());
    }

    /**
     * Root composable body. When the low two bits of i equal 2 and the composer allows skipping,
     * nothing is recomposed and skipToGroupEnd keeps the previous output; for example i = 2 gives
     * 2 & 3 = 2, so the first check is false.
     */
    private static final Unit MoreMenuContent$lambda$1(final MoreMenuFragment moreMenuFragment, final FragmentActivity activity, androidx.compose.runtime.Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052376854, i, -1, "com.example.countdown.screens.moremenu.controller.MoreMenuFragment.onViewCreated.<anonymous> (MoreMenuFragment.kt:83)");
            }
            // The theme supplier is rebuilt only when the fragment instance changes or nothing is
            // remembered yet, so CDTheme receives the same Function0 across recompositions.
            boolean changed = composer.changedInstance(moreMenuFragment);
            Object cached = composer.rememberedValue();
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new kotlin.jvm.functions.Function0() {
                    @Override
                    public final Object invoke() {
                        return MoreMenuFragment.MoreMenuContent$lambda$1$lambda$4$lambda$3(moreMenuFragment);
                    }
                };
                composer.updateRememberedValue(cached);
            }
            // CDTheme receives the theme-name supplier and a remembered composable lambda holding
            // the inner content.
            CDTheme.CDTheme((kotlin.jvm.functions.Function0) cached, ComposableLambdaKt.rememberComposableLambda(1271925230, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object obj, Object flags) {
                    return MoreMenuFragment.MoreMenuContent$lambda$1$lambda$6(moreMenuFragment, activity, (androidx.compose.runtime.Composer) obj, ((Integer) flags).intValue());
                }
            }, composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the theme preference from the context each time it is invoked, so a changed setting is
     * seen on the next call; requireContext throws if the fragment is detached.
     */
    private static final String MoreMenuContent$lambda$1$lambda$4$lambda$3(MoreMenuFragment moreMenuFragment) {
        Context context = moreMenuFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return ThemePreference.get(context);
    }

    /**
     * Dispatches one menu event. Navigate and Close go to the navigator unchanged; ActionClicked
     * is split by action; RequestNotificationPermission starts the permission request; any other
     * event type throws NoWhenBranchMatchedException.
     */
    private static final Unit MoreMenuContent$lambda$1$lambda$6$lambda$5(MoreMenuFragment moreMenuFragment, FragmentActivity activity, MenuEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof MenuEvent.Navigate || Intrinsics.areEqual(event, MenuEvent.Close.INSTANCE)) {
            moreMenuFragment.getNavigator().visitGame(event);
        } else if (event instanceof MenuEvent.ActionClicked) {
            MenuAction action = ((MenuEvent.ActionClicked) event).getAction();
            if (Intrinsics.areEqual(action, MenuAction.About.INSTANCE)) {
                // The About action shows the dialog helper built from the context and theme
                // provider.
                moreMenuFragment.getBillingClient().show();
            } else if (Intrinsics.areEqual(action, MenuAction.PlayInPerson.INSTANCE)) {
                // The link text comes from a string resource, so it can differ by locale or build
                // configuration.
                String url = moreMenuFragment.getString(2131886269);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                LinkOpener.open(activity, url);
            } else if (Intrinsics.areEqual(action, MenuAction.RequestFeature.INSTANCE)) {
                moreMenuFragment.sendFeedbackEmail();
            } else if (Intrinsics.areEqual(action, MenuAction.PrivacyPolicy.INSTANCE)) {
                String url2 = moreMenuFragment.getString(2131886521);
                Intrinsics.checkNotNullExpressionValue(url2, "getString(...)");
                LinkOpener.open(activity, url2);
            } else if (Intrinsics.areEqual(action, MenuAction.SubscriptionManagement.INSTANCE)) {
                // This link is fixed in code rather than read from resources.
                LinkOpener.open(activity, "https://play.google.com/store/account/subscriptions");
            } else if (Intrinsics.areEqual(action, MenuAction.SendSessionLogs.INSTANCE)) {
                // Shows the logs collected by SessionLogger at the moment of the click in a dialog
                // titled "Session logs".
                FragmentDialogs.showTitledDialog$default(moreMenuFragment, "Session logs", SessionLogger.INSTANCE.getLogs(), null, 4, null);
            } else {
                // The navigator opens in-app destinations from Navigate events.
                moreMenuFragment.getNavigator().visitGame(new MenuEvent.Navigate(action));
            }
        } else {
            if (!Intrinsics.areEqual(event, MenuEvent.RequestNotificationPermission.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // POST_NOTIFICATIONS is only a runtime permission from API 33, so on older devices
            // this event does nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                moreMenuFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Inner content composable. The event callback is remembered keyed on both the fragment and
     * the activity, so MoreMenuScreen gets the same instance until either one changes.
     */
    private static final Unit MoreMenuContent$lambda$1$lambda$6(final MoreMenuFragment moreMenuFragment, final FragmentActivity activity, androidx.compose.runtime.Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1271925230, i, -1, "com.example.countdown.screens.moremenu.controller.MoreMenuFragment.onViewCreated.<anonymous>.<anonymous> (MoreMenuFragment.kt:84)");
            }
            boolean changed = composer.changedInstance(moreMenuFragment) | composer.changedInstance(activity);
            Object cached = composer.rememberedValue();
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MoreMenuFragment.MoreMenuContent$lambda$1$lambda$6$lambda$5(moreMenuFragment, activity, (MenuEvent) obj);
                    }
                };
                composer.updateRememberedValue(cached);
            }
            MoreMenuScreen.moreMenuEntry((kotlin.jvm.functions.Function1) cached, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A grant enables notifications through the view model; a denial explains why and offers a
     * path to settings.
     */
    private static final void permissionLauncher$lambda$0(MoreMenuFragment moreMenuFragment, Boolean granted) {
        Intrinsics.checkNotNullParameter(granted, "granted");
        if (granted.booleanValue()) {
            moreMenuFragment.getViewModel().enableNotifications();
        } else {
            moreMenuFragment.showNotificationRationale();
        }
    }

    /**
     * The dialog's callback opens app settings, where the user can grant the permission after it
     * has been denied.
     */
    private final void showNotificationRationale() {
        final MoreMenuFragment moreMenuFragment = this;
        FragmentDialogs.showTitledDialog(this, "Allow Notifications", "Go to settings to allow notifications", new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return MoreMenuFragment.showNotificationRationale$lambda$5(moreMenuFragment);
            }
        });
    }

    /**
     * SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
     */
    public final void sendFeedbackEmail() {
        try {
            startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@mail.example")));
        } catch (ActivityNotFoundException e) {
            // No email app is installed, so there is nothing to open.
        }
    }

    private static final Unit showNotificationRationale$lambda$5(MoreMenuFragment moreMenuFragment) {
        moreMenuFragment.openAppSettings();
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(-2052376854, true, new kotlin.jvm.functions.Function2() {
            @Override
            public final Object invoke(Object obj, Object flags) {
                return MoreMenuFragment.MoreMenuContent$lambda$1(MoreMenuFragment.this, activity, (androidx.compose.runtime.Composer) obj, ((Integer) flags).intValue());
            }
        }));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // app.permission.FragmentHost
    public void goBack() {
        FragmentHost.super.goBack();
    }

    @Override // app.permission.FragmentHost
    public Fragment getFragment() {
        // FragmentHost's default methods use this reference to reach the fragment.
        return this;
    }

    @Override // app.permission.FragmentHost
    public void openAppSettings() {
        FragmentHost.super.openAppSettings();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(0);
        }
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ComposeView(context);
    }
}
