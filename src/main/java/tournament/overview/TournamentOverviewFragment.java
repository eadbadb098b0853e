/*
 * Fragment that shows a tournament overview in a ComposeView. onCreateView makes the view.
 * onViewCreated fetches an EventVisitor from Koin with the fragment as parameter and sets Compose
 * content, which wraps the tournament screen in CDTheme and sends screen events to that visitor.
 * The screen's start callback only sets a flag, and onResume calls start on the Koin-resolved view
 * model when that flag is set, so starting waits for the next resume.
 */
package tournament.overview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.deeplink.EventVisitor;
import app.permission.AppLabels;
import app.tournament.TournamentOverviewScreenKt;
import app.tournament2.TournamentViewModel;

import compose.theme.CDTheme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import tournament.TournamentController;

public final class TournamentOverviewFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final int stable = 8;

    /**
     * Set by markStartPending and read in onResume; nothing in this class resets it to false.
     */
    private boolean shouldStart;

    /**
     * Resolved on the first getViewModel call, not in the constructor, so creating the fragment
     * does not touch Koin.
     */
    private final Lazy viewModel;

    public TournamentOverviewFragment() {
        // Supplies the ViewModelStoreOwner, here the fragment itself, so the view model is scoped
        // to this fragment.
        Function0<Fragment> c1 = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return TournamentOverviewFragment.this;
            }
        };
        // With LazyThreadSafetyMode.NONE the Lazy does no locking around the first resolution.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public final ViewModel invoke() {
                Fragment fragment = TournamentOverviewFragment.this;
                Qualifier qualifier = null;
                Function0 storeProvider = c1;
                Function0 extrasProvider = null;
                Function0 scopeProvider = null;
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProvider.invoke()).getViewModelStore();
                CreationExtras extras;
                // extrasProvider is always null here, so the fragment's default creation extras
                // are used.
                if (extrasProvider == null || (extras = (CreationExtras) extrasProvider.invoke()) == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
                // TournamentViewModel is resolved from the fragment's Koin scope with no qualifier
                // or parameters, into the store supplied by c1.
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TournamentViewModel.class), viewModelStore, null, extras, qualifier, scope, scopeProvider);
            }
        });
    }

    /**
     * Koin parameters for the EventVisitor lookup: just this fragment.
     */
    private static final ParametersHolder getNavigator(TournamentOverviewFragment $this) {
        return ParametersHolderKt.parametersOf($this);
    }

    private static final Unit contentWithPresenter(final TournamentOverviewFragment $this, final EventVisitor visitor, Composer $composer0, int $composer) {
        // Compose skip check: when shouldExecute is false, the group is skipped and its previous
        // output is kept.
        if ($composer0.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-282117373, $composer, -1, "uk.co.example.countdown.screens.tournament.controller.TournamentOverviewFragment.onViewCreated.<anonymous> (TournamentOverviewFragment.kt:46)");
            }
            boolean changed = $composer0.changedInstance($this);
            Object it = $composer0.rememberedValue();
            // The label provider is rebuilt only when the fragment instance changes or nothing is
            // remembered yet.
            if (changed || it == Composer.Companion.getEmpty()) {
                it = (Function0) () -> getContextInfo($this);
                $composer0.updateRememberedValue(it);
            }
            // CDTheme gets the label supplier and the inner content lambda; the content lambda is
            // remembered under its own key.
            CDTheme.CDTheme((Function0) it, ComposableLambdaKt.rememberComposableLambda(-865455353, true,
                    (Function2) (given0, given1) -> contentWithEvents(visitor, $this, (Composer) given0, (Integer) given1),
                    $composer0, 54), $composer0, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        $composer0.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final String getContextInfo(TournamentOverviewFragment $this) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // label is read.
        Context context = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    private static final Unit contentWithEvents(final EventVisitor visitor, final TournamentOverviewFragment $this, Composer $composer0, int $composer) {
        if ($composer0.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-865455353, $composer, -1, "uk.co.example.countdown.screens.tournament.controller.TournamentOverviewFragment.onViewCreated.<anonymous>.<anonymous> (TournamentOverviewFragment.kt:47)");
            }
            boolean changed = $composer0.changedInstance(visitor);
            Object it = $composer0.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                // A new HandleEventReference is created only when the visitor instance changes, so
                // the screen keeps the same callback object across recompositions.
                it = new HandleEventReference(visitor);
                $composer0.updateRememberedValue(it);
            }
            Function1 function1 = (Function1) (KFunction) it;
            changed = $composer0.changedInstance($this);
            it = $composer0.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                // Remembered like the event callback, keyed on this fragment.
                it = (Function0) () -> markStartPending($this);
                $composer0.updateRememberedValue(it);
            }
            // The screen gets the event handler and the start callback; null fills its third
            // parameter.
            TournamentOverviewScreenKt.tournamentScreen(function1, (Function0) it, null, $composer0, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        $composer0.skipToGroupEnd();
        return Unit.INSTANCE;

    }

    private static final Unit markStartPending(TournamentOverviewFragment $this) {
        // Only records the request; start runs in onResume, so a request made while resumed waits
        // until the next resume.
        $this.shouldStart = true;
        return Unit.INSTANCE;
    }

    private TournamentController getViewModel() {
        // Casts the resolved TournamentViewModel to TournamentController, the type whose start
        // onResume calls.
        return (TournamentController) this.viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the flag stays set, every resume after the first request calls start again.
        if (this.shouldStart) {
            getViewModel().start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Turns off decor fitting for the whole activity window, so content can draw behind the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        StringQualifier qualifier = QualifierKt.named("fragmentNavigator");
        TournamentOverviewFragment fragment = this;
        Function0 navigatorProvider = () -> getNavigator(fragment);
        // The visitor comes from Koin under the fragmentNavigator qualifier with the fragment as
        // parameter, once per view creation.
        EventVisitor visitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, navigatorProvider);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(-282117373, true,
                (Function2) (given0, given1) -> contentWithPresenter(this, visitor, (Composer) given0, (Integer) given1)
        ));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // onViewCreated casts the view to ComposeView, so this must keep returning one.
        return new ComposeView(context, null, 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * Stores the id under TournamentFragment.ARG_TOURNAMENT_ID; nothing in this class reads it
         * back.
         */
        public static Fragment newInstance(int tournamentId) {
            Fragment event = new TournamentOverviewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TournamentFragment.ARG_TOURNAMENT_ID", tournamentId);
            event.setArguments(bundle);
            return event;
        }
    }
}
