/*
 * Fragment that shows a Compose list screen. onCreateView locks portrait orientation and returns
 * an empty ComposeView. onViewCreated then resolves an EventVisitor from Koin and sets the
 * composition, so it relies on onCreateView having returned a ComposeView for its cast. The
 * composition nests CustomListContent, which wraps the content in CDTheme with a remembered label
 * provider, and CustomListItems, which gives the screen a remembered EventHandler that forwards
 * each event to the visitor. newInstance builds the fragment with its list id stored in the
 * arguments.
 */
package customlist.ui;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.deeplink.EventVisitor;

import word.WordEvent;

import app.permission.AppLabels;

import app.customlist.view.CustomListScreenKt;

import compose.theme.CDTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class CustomListFragment extends Fragment {
    public static final int STABLE_INT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Wraps this fragment as the single parameter passed to the Koin lookup in onViewCreated.
     */
    private static final org.koin.core.parameter.ParametersHolder fragmentParameters(CustomListFragment customListFragment) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(customListFragment);
    }

    /**
     * Runs only when the remembered label provider is invoked. requireContext throws
     * IllegalStateException if the fragment has no context by then.
     */
    private static final String getContextLabel(CustomListFragment customListFragment) {
        Context context = customListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    /**
     * Outer composable set as the view's content. It passes CDTheme a label provider tied to the
     * fragment, plus a nested lambda that renders CustomListItems.
     */
    private static final Unit CustomListContent(CustomListFragment customListFragment, EventVisitor eventVisitor, Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2; otherwise skipToGroupEnd skips
        // it and the last content is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are both guarded by isTraceInProgress, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866902001, changed, -1, "example.countdown.screens.customlist.controller.CustomListFragment.onViewCreated.<anonymous> (CustomListFragment.kt:42)");
            }
            // The lambda is rebuilt only when the fragment instance changes or the stored slot
            // is still empty; otherwise it is reused.
            boolean instanceChanged = composer.changedInstance(customListFragment);
            Object remembered = composer.rememberedValue();
            if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> getContextLabel(customListFragment);
                composer.updateRememberedValue(remembered);
            }
            // The nested lambda captures eventVisitor, and this is the only path by which the
            // visitor resolved in onViewCreated reaches CustomListItems.
            CDTheme.CDTheme((kotlin.jvm.functions.Function0) remembered, ComposableLambdaKt.rememberComposableLambda(-1035151853, true, (Function2) new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    return CustomListItems(eventVisitor, (Composer) composer, ((Integer) changed).intValue());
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
     * Inner composable with the same skip and trace handling as CustomListContent. It hands
     * CustomListScreen a remembered EventHandler as its event callback.
     */
    private static final Unit CustomListItems(EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1035151853, changed, -1, "example.countdown.screens.customlist.controller.CustomListFragment.onViewCreated.<anonymous>.<anonymous> (CustomListFragment.kt:43)");
            }
            // A new EventHandler is built only when eventVisitor changes or the slot is empty.
            // Otherwise the screen gets the same callback object on each recomposition.
            boolean instanceChanged = composer.changedInstance(eventVisitor);
            Object remembered = composer.rememberedValue();
            if (instanceChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new EventHandler(eventVisitor);
                composer.updateRememberedValue(remembered);
            }
            CustomListScreenKt.CustomListScreen((kotlin.jvm.functions.Function1) remembered, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to ComposeView holds only because onCreateView returns one. super.onViewCreated
     * runs after the content is set.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passing false stops the window from fitting content inside the system bars, so the
        // Compose content draws behind them.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        org.koin.core.scope.Scope koinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        org.koin.core.qualifier.StringQualifier navigatorQualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        kotlin.jvm.functions.Function0 parameters = () -> fragmentParameters(this);
        // EventVisitor is resolved from this fragment's Koin scope under the fragmentNavigator
        // qualifier, with the fragment supplied as its parameter.
        EventVisitor eventVisitor = (EventVisitor) koinScope.get(Reflection.getOrCreateKotlinClass(EventVisitor.class), navigatorQualifier, parameters);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(-1866902001, true, (Function2) new Function2() {
            @Override
            public final Object invoke(Object composer, Object changed) {
                return CustomListContent(CustomListFragment.this, eventVisitor, (Composer) composer, ((Integer) changed).intValue());
            }
        }));
        super.onViewCreated(view, bundle);
    }

    /**
     * No layout is inflated. A bare ComposeView on the inflater's context is returned, and
     * onViewCreated fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        // getActivity returns null when the fragment is not attached, so the orientation request
        // is skipped in that case.
        if (activity != null) {
            // Lock the screen to portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ComposeView(context);
    }

    // Function reference to EventVisitor.handleEvent, handed to the screen.
    static final class EventHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        EventHandler(Object visitor) {
            // Arity 1, bound to visitor; the name and descriptor must match EventVisitor.handleEvent.
            super(1, visitor, EventVisitor.class, "handleEvent", "handleEvent(Lexample/countdown/screens/customlist/CustomListContract$Event;)V", 0);
        }

        /**
         * Entry point the screen calls. It casts the argument to WordEvent, forwards it, and
         * returns Unit to satisfy Function1. An argument that is not a WordEvent throws
         * ClassCastException.
         */
        @Override
        public Object invoke(Object event) {
            handleEvent((WordEvent) event);
            return Unit.INSTANCE;
        }

        /**
         * Rejects a null event, then calls handleEvent on the bound receiver, which is the visitor
         * given to the constructor.
         */
        public final void handleEvent(WordEvent event) {
            Intrinsics.checkNotNullParameter(event, "p0");
            ((EventVisitor) this.receiver).handleEvent(event);
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores listId in a new Bundle under CustomListFragment.LIST_ID_KEY and sets that Bundle
         * as the fragment's arguments. A null listId is rejected first.
         */
        public final Fragment newInstance(String listId) {
            Intrinsics.checkNotNullParameter(listId, "listId");
            CustomListFragment customListFragment = new CustomListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CustomListFragment.LIST_ID_KEY", listId);
            customListFragment.setArguments(bundle);
            return customListFragment;
        }

        private Companion() {
        }
    }
}
