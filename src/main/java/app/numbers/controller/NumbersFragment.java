/*
 * Hosts the numbers screen, a Compose UI, inside an Android Fragment. newInstance stores the round
 * data, game id and round index in the argument Bundle. onCreateView returns an empty ComposeView,
 * and onViewCreated turns off decor fitting and sets that view's content. The content runs
 * themedContent, which wraps the screen in CDTheme with a label supplier. That in turn runs
 * numbersScreenContent, which gives NumbersScreen a HandleEventFunction forwarding events to the
 * view model, an EventVisitor looked up lazily with a Koin qualifier and the fragment as
 * parameter.
 */
package app.numbers.controller;

import kotlin.Lazy;
import kotlin.LazyKt;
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
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import numbers.view.NumbersScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import app.deeplink.EventVisitor;
import app.permission.AppLabels;

import uk.co.welvolor.countdown.domain.data.RoundData;
import uk.co.welvolor.countdown.domain.data.RoundIndex;

import compose.theme.CDTheme;

public final class NumbersFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;
    /**
     * LazyKt.lazy without a mode is synchronized, so createViewModel runs at most once per
     * fragment and later getViewModel calls return the same object; the lookup happens on first
     * composition, not at construction.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(() -> createViewModel(this));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Arguments go in a Bundle rather than constructor fields so they survive the system
         * recreating the fragment through its no-argument constructor; roundData and index must be
         * non-null or the checks throw, and gameId is stored unchecked.
         */
        public final Fragment newInstance(RoundData.UnplayedNumbersRoundData roundData, long gameId, RoundIndex index) {
            Intrinsics.checkNotNullParameter(roundData, "roundData");
            Intrinsics.checkNotNullParameter(index, "index");
            Fragment fragment = new NumbersFragment();
            Bundle args = new Bundle();
            args.putParcelable("numbersRoundInputData", roundData);
            args.putLong("NumbersFragment.ARG_PARAM_GAME_ID", gameId);
            args.putParcelable("NumbersFragment.ARG_PARAM_INDEX_DATA", index);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static Unit invokeNumbersScreenContent(NumbersFragment fragment, Composer composer, int changed) {
        return numbersScreenContent(fragment, composer, changed);
    }

    public static Unit invokeThemedContent(NumbersFragment fragment, Composer composer, int changed) {
        return themedContent(fragment, composer, changed);
    }

    private final EventVisitor getViewModel() {
        return (EventVisitor) this.viewModel$delegate.getValue();
    }

    private static final EventVisitor createViewModel(NumbersFragment fragment) {
        // The "fragmentNavigator" qualifier selects a named definition, and the parameters
        // supplier is handed to the lookup, so parametersOf(fragment) is only built when the
        // lookup asks for it.
        StringQualifier qualifier = QualifierKt.named("fragmentNavigator");
        Function0 parameters = () -> viewModelParameters(fragment);
        return (EventVisitor) F7.a_2.a(fragment).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, parameters);
    }

    private static final ParametersHolder viewModelParameters(NumbersFragment fragment) {
        return ParametersHolderKt.parametersOf(fragment);
    }

    private static final Unit themedContent(NumbersFragment fragment, Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer permits
        // skipping: $changed = 2 gives 2 & 3 = 2, so the last output may be kept, while $changed =
        // 3 gives 3 and forces execution; bit 0 is passed as the force flag.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1231842812, $changed, -1, "uk.co.example.countdown.screens.numbers.controller.NumbersFragment.onViewCreated.<anonymous> (NumbersFragment.kt:38)");
            }
            // The label supplier is rebuilt only on first composition (Empty slot) or when a
            // different fragment instance is seen, so CDTheme gets the same function object across
            // recompositions.
            boolean fragmentChanged = $composer.changedInstance(fragment);
            Object remembered = $composer.rememberedValue();
            if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> contextString(fragment);
                $composer.updateRememberedValue(remembered);
            }
            // The inner lambda's key 651958648 matches numbersScreenContent's trace key, and
            // rememberComposableLambda keeps one lambda instance in the slot table across
            // recompositions.
            CDTheme.CDTheme((Function0) remembered,
                    ComposableLambdaKt.rememberComposableLambda(651958648, true,
                    (Function2) (composer, changed) -> invokeNumbersScreenContent(fragment, (Composer) composer, (Integer) changed), $composer, 54), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final String contextString(NumbersFragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // supplier is only valid to call while the fragment has a context.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    private static final Unit numbersScreenContent(NumbersFragment fragment, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(651958648, $changed, -1, "uk.co.example.countdown.screens.numbers.controller.NumbersFragment.onViewCreated.<anonymous>.<anonymous> (NumbersFragment.kt:39)");
            }
            EventVisitor viewModel = fragment.getViewModel();
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object remembered = $composer.rememberedValue();
            // HandleEventFunction is recreated only when the view model instance changes, so
            // NumbersScreen receives the same function object across recompositions.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new HandleEventFunction(viewModel);
                $composer.updateRememberedValue(remembered);
            }
            NumbersScreenKt.NumbersScreen((Function1) (KFunction) remembered, null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
        return new ComposeView(requireContext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Turning off decor fitting lets the window draw behind the system bars, leaving insets to
        // the Compose content; the cast to ComposeView holds because onCreateView returns one.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(1231842812, true,
                (Function2) (composer, changed) -> invokeThemedContent(this, (Composer) composer, (Integer) changed)));
        super.onViewCreated(view, savedInstanceState);
    }
}
