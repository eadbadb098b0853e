/*
 * Hosts the leaderboard Compose screen in a fragment. onCreate turns off decor fitting,
 * onCreateView supplies a bare ComposeView, and onViewCreated resolves an EventVisitor from the
 * fragment's Koin scope and sets the content. The content wraps the screen in CDTheme with an
 * app-label provider and gives the screen a remembered LeaderboardEventHandler so events reach the
 * visitor. The Companion builds instances for a format alone or for a format with a variant and
 * round length.
 */
package app.leaderboard;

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

import leaderboard.view.LeaderboardScreenKt;

import app.deeplink.EventVisitor;

import app.permission.AppLabels;

import compose.theme.CDThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class LeaderboardFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Hands this fragment to Koin as the definition's parameter when the EventVisitor is resolved.
     */
    private static org.koin.core.parameter.ParametersHolder createParameters(LeaderboardFragment fragment) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment);
    }

    /**
     * Root composable body; its key -1044814717 matches the one given to composableLambdaInstance
     * in onViewCreated.
     */
    private static Unit content(LeaderboardFragment fragment, EventVisitor eventVisitor, Composer composer,
            int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; changed = 6 gives 6 & 3 = 2, so the group can be skipped, while changed = 1
        // gives 1 and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1044814717, changed, -1,
                        "com.example.countdown.screens.leaderboard.controller.LeaderboardFragment.onViewCreated.<anonymous> (LeaderboardFragment.kt:37)");
            }
            // The label provider is remembered until the fragment instance changes
            boolean invalid = composer.changedInstance(fragment);
            Object label = composer.rememberedValue();
            // Empty marks a slot never written, so the first composition always creates the
            // provider and later passes reuse it.
            if (invalid || label == Composer.Companion.getEmpty()) {
                label = (Function0<String>) () -> appLabel(fragment);
                composer.updateRememberedValue(label);
            }
            // The screen lambda is remembered under key -42486273, the same key screen() reports
            // to the tracer.
            CDThemeKt.CDTheme((Function0<String>) label,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-42486273, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> screen(eventVisitor,
                            innerComposer, innerChanged),
                    composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves what this group emitted last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs whenever the theme asks for the label; requireContext throws IllegalStateException if
     * the fragment is not attached at that moment.
     */
    private static String appLabel(LeaderboardFragment fragment) {
        Context context = fragment.requireContext();
        return AppLabels.getLabel(context);
    }

    private static Unit screen(EventVisitor eventVisitor, Composer composer, int changed) {
        // Same skip rule as content(), so the handler lookup and the screen call happen only when
        // the body executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-42486273, changed, -1,
                        "com.example.countdown.screens.leaderboard.controller.LeaderboardFragment.onViewCreated.<anonymous>.<anonymous> (LeaderboardFragment.kt:38)");
            }
            // The event handler is remembered until the event visitor instance changes
            boolean invalid = composer.changedInstance(eventVisitor);
            Object handler = composer.rememberedValue();
            // Reusing the handler keeps the function passed to LeaderboardScreen the same object
            // across recompositions until the visitor changes.
            if (invalid || handler == Composer.Companion.getEmpty()) {
                handler = new LeaderboardEventHandler(eventVisitor);
                composer.updateRememberedValue(handler);
            }
            LeaderboardScreenKt.LeaderboardScreen((Function1) handler, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The qualifier selects the definition named fragmentNavigator; the view is then cast to
        // ComposeView, which holds only because onCreateView returns one.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        Function0<org.koin.core.parameter.ParametersHolder> parameters = () -> createParameters(this);
        EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, parameters);
        ((ComposeView) view)
                .setContent(ComposableLambdaKt.composableLambdaInstance(-1044814717, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> content(this, eventVisitor, composer,
                        changed)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity is valid here because onCreate runs after attachment; the window then
        // draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        return new ComposeView(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Writes only the format id, so a Bundle lookup of the variant or round-length key on such
         * a fragment yields null or 0L.
         */
        public final Fragment newInstance(String formatId) {
            Fragment fragment = new LeaderboardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("LeaderboardFragment.FORMAT_ID_ARG", formatId);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Writes all three arguments under the same fixed keys that newInstance uses for the
         * format id.
         */
        public final Fragment newInstanceWithRound(String formatId, String variantId, long roundLength) {
            Fragment fragment = new LeaderboardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("LeaderboardFragment.FORMAT_ID_ARG", formatId);
            bundle.putString("LeaderboardFragment.VARIANT_ID_ARG", variantId);
            bundle.putLong("LeaderboardFragment.ROUND_LENGTH_ARG", roundLength);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }
}
