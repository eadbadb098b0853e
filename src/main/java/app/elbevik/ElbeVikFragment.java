/*
 * Hosts a Compose screen in a fragment: onCreateView supplies a bare ComposeView, and
 * onViewCreated resolves an EventVisitor from the fragment's Koin scope and sets the view's
 * content. That content wraps the screen in CDTheme with an app-label provider, and the screen
 * gets a remembered ChallengeEventHandler so its events reach the visitor. The Companion builds
 * instances carrying a challenge id and state as arguments.
 */
package app.elbevik;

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

import app.challenges.overview.ElbeVikScreenKt;

import app.deeplink.EventVisitor;

import app.permission.AppLabels;

import compose.theme.CDThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public final class ElbeVikFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Hands this fragment to Koin as the definition's parameter when the EventVisitor is resolved.
     */
    private static org.koin.core.parameter.ParametersHolder createParameters(ElbeVikFragment fragment) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment);
    }

    /**
     * Root composable body; its key 562572742 matches the one given to composableLambdaInstance in
     * onViewCreated.
     */
    private static Unit content(ElbeVikFragment fragment, EventVisitor eventVisitor, Composer composer,
            int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; for changed = 2, 2 & 3 = 2 so the last output is kept, while changed = 0 gives
        // 0 and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(562572742, changed, -1,
                        "com.example.countdown.screens.elbevik.controller.ElbeVikFragment.onViewCreated.<anonymous> (ElbeVikFragment.kt:36)");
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
            // The screen lambda is remembered under key -1321494462, the same key screen() reports
            // to the tracer.
            CDThemeKt.CDTheme((Function0<String>) label,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1321494462, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> screen(eventVisitor,
                            innerComposer, innerChanged), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs whenever the theme asks for the label; requireContext throws IllegalStateException if
     * the fragment is not attached at that moment.
     */
    private static String appLabel(ElbeVikFragment fragment) {
        Context context = fragment.requireContext();
        return AppLabels.getLabel(context);
    }

    private static Unit screen(EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1321494462, changed, -1,
                        "com.example.countdown.screens.elbevik.controller.ElbeVikFragment.onViewCreated.<anonymous>.<anonymous> (ElbeVikFragment.kt:37)");
            }
            // The event handler is remembered until the event visitor instance changes
            boolean invalid = composer.changedInstance(eventVisitor);
            Object handler = composer.rememberedValue();
            // Reusing the handler keeps the function passed to ElbeVikScreen the same object
            // across recompositions until the visitor changes.
            if (invalid || handler == Composer.Companion.getEmpty()) {
                handler = new ChallengeEventHandler(eventVisitor);
                composer.updateRememberedValue(handler);
            }
            ElbeVikScreenKt.ElbeVikScreen((Function1) handler, null, composer, 0, 2);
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
        // Lets the activity window draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        Function0<org.koin.core.parameter.ParametersHolder> parameters = () -> createParameters(this);
        // The qualifier selects the definition named fragmentNavigator; the view is then cast to
        // ComposeView, which holds only because onCreateView returns one.
        EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, parameters);
        ((ComposeView) view)
                .setContent(ComposableLambdaKt.composableLambdaInstance(562572742, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> content(this, eventVisitor, composer,
                        changed)));
        super.onViewCreated(view, savedInstanceState);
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
         * Stores the id and state in the arguments under fixed keys that any reader must match
         * exactly; the state is written as a Parcelable.
         */
        public final Fragment newInstance(int challengeId, ChallengeState challengeState) {
            Fragment fragment = new ElbeVikFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ElbeVikFragment.ARG_CHALLENGE_ID", challengeId);
            bundle.putParcelable("ElbeVikFragment.ARG_CHALENGE_STATE", challengeState);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }
}
