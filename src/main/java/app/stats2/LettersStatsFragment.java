/*
 * Fragment that hosts a Compose screen. onCreateView locks the activity orientation and returns a
 * bare ComposeView. onViewCreated resolves an EventVisitor from the fragment's Koin scope and sets
 * the view's content. The content wraps LettersStatsScreen in CDTheme, passing a lambda that reads
 * a label from AppLabels and an EventHandler that forwards screen events to the visitor.
 * onViewCreated depends on onCreateView having returned a ComposeView.
 */
package app.stats2;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.deeplink.EventVisitor;

import app.permission.AppLabels;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import compose.theme.CDTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import view.LettersStatsScreenKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class LettersStatsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SPACING = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a fresh fragment with no arguments bundle set.
         */
        public final Fragment newInstance() {
            return new LettersStatsFragment();
        }

        private Companion() {
        }
    }

    /**
     * Builds the parameters for the Koin lookup; the fragment itself is the only value passed.
     */
    private static final ParametersHolder StatsEventContent$lambda$1$lambda$0$getScopeOwner(LettersStatsFragment fragment) {
        return ParametersHolderKt.parametersOf(fragment);
    }

    /**
     * Outer composable body: the group is skipped when the low two bits of $changed equal 2, since
     * shouldExecute then gets false as its first argument. The label lambda is remembered and
     * rebuilt only when composer.changed reports a different fragment or nothing is remembered
     * yet.
     */
    private static final Unit onViewCreated$lambda$2(LettersStatsFragment this$0, EventVisitor eventVisitor, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561729069, $changed, -1, "com.example.countdown.screens.valberex.letters.controller.LettersStatsFragment.onViewCreated.<anonymous> (LettersStatsFragment.kt:39)");
            }
            boolean invalid$iv = $composer.changed(this$0);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> onViewCreated$lambda$2$lambda$1(this$0);
                $composer.updateRememberedValue(value$iv);
            }
            CDTheme.CDTheme((Function0) value$iv, ComposableLambdaKt.rememberComposableLambda(-1022430039, true, (Function2) (composer, changed) -> onViewCreated$lambda$2$lambda$1$lambda$0(eventVisitor, (Composer) composer, (Integer) changed), $composer, 54), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the label at call time from the fragment's context; requireContext throws if the
     * fragment is not attached.
     */
    private static final String onViewCreated$lambda$2$lambda$1(LettersStatsFragment this$0) {
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return AppLabels.getLabel(requireContext);
    }

    /**
     * Inner content: caches one EventHandler per visitor with the same remember pattern, so
     * recomposing with the same visitor reuses the function reference. The null second argument
     * with mask 2 leaves LettersStatsScreen's second parameter at its default.
     */
    private static final Unit onViewCreated$lambda$2$lambda$1$lambda$0(EventVisitor eventVisitor, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1022430039, $changed, -1, "com.example.countdown.screens.valberex.letters.controller.LettersStatsFragment.onViewCreated.<anonymous>.<anonymous> (LettersStatsFragment.kt:40)");
            }
            boolean invalid$iv = $composer.changed(eventVisitor);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new EventHandler(eventVisitor);
                $composer.updateRememberedValue(value$iv);
            }
            LettersStatsScreenKt.LettersStatsScreen((Function1) ((KFunction) value$iv), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passing false lets the content draw under the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        StringQualifier qualifier = QualifierKt.named("fragmentNavigator");
        final LettersStatsFragment fragment = this;
        Function0 parameters = () -> StatsEventContent$lambda$1$lambda$0$getScopeOwner(fragment);
        // Resolved once per view creation, with the "fragmentNavigator" qualifier and a parameters
        // holder containing this fragment; both composables capture this instance.
        final EventVisitor eventVisitorInstance = (EventVisitor) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, parameters);
        // The cast holds because onCreateView returns a ComposeView; any other view type would
        // throw ClassCastException.
        ComposeView composeView = (ComposeView) view;
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(561729069, true, (Function2) (composer, changed) -> onViewCreated$lambda$2(this, eventVisitorInstance, (Composer) composer, (Integer) changed)));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            // 1 is the portrait orientation constant; the call is skipped when the fragment has no
            // activity.
            activity.setRequestedOrientation(1);
        }
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ComposeView(context);
    }
}
