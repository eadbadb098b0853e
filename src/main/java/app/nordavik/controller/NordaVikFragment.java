/*
 * Hosts a Compose screen inside a fragment. onCreateView asks the host activity for a fixed
 * orientation and returns an empty ComposeView. onViewCreated then turns off system-window
 * fitting, gets an EventVisitor from the Koin scope with the fragment as its parameter, and sets
 * the view's content. That content wraps NordaVikScreen in CDTheme, giving the theme a reader of
 * ThemePreference and the screen a handler that forwards menu events to the visitor. onViewCreated
 * casts the view it receives to ComposeView, so it depends on onCreateView having returned one.
 */
package app.nordavik.controller;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolderKt;

import org.koin.core.qualifier.StringQualifier;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDTheme;

import app.gamesetup.view.NordaVikScreenKt;

import app.permission.ThemePreference;

import app.deeplink.EventVisitor;

public final class NordaVikFragment extends Fragment {

    public static final NordaVikFragment.Companion Companion = new NordaVikFragment.Companion();
    public static final int STABLE_FLAGS = 8;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Passing false lets the content lay out behind the system bars instead of being inset by
        // the window; requireActivity throws if the fragment has no activity.
        WindowCompat.setDecorFitsSystemWindows(this.requireActivity().getWindow(), false);
        // The qualifier and the parameters lambda below together select the EventVisitor
        // definition, and the lambda supplies this fragment as the definition parameter.
        StringQualifier label = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        final NordaVikFragment fragment = this;

        kotlin.jvm.functions.Function0 kDefaultValue = new kotlin.jvm.functions.Function0() {
            public Object invoke() {
                return onViewCreated$lambda$5(fragment);
            }
        };

        EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(EventVisitor.class), label, kDefaultValue);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(1157609162, true,
                (Function2) (composer, changed) -> {
                    return this.composeContent(fragment, eventVisitor,
                            (Composer) composer, (Integer) changed);
                }));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity maybeBridge = this.getActivity();
        // getActivity returns null when the fragment is not attached, and then no orientation is
        // requested; otherwise the activity is given requested orientation 0.
        if (maybeBridge != null) {
            maybeBridge.setRequestedOrientation(0);
        }

        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new ComposeView with no attribute set and default style; its content is set later, in
        // onViewCreated.
        return new ComposeView(context, null, 0);
    }

    private static final Unit composeContent(NordaVikFragment $this, EventVisitor
            eventVisitor, Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2, the inputs are reported unchanged and the
        // body may be skipped. For example, $changed = 2 gives (2 & 3) == 2, so the first argument
        // is false and, if skipping is allowed, only skipToGroupEnd runs.
        if ($composer.shouldExecute(true ^ ($changed & 3) == 2, $changed & 1)) {
            // Trace start and end are issued only while tracing is active, and the key matches the
            // one given to composableLambdaInstance in onViewCreated.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1157609162, $changed, -1, "com.example.countdown" +
                        ".nordavik.controller.NordaVikFragment.onViewCreated" +
                        ".<anonymous> (NordaVikFragment.kt:40)");
            }

            // Reuse the remembered label provider unless the fragment changed
            boolean $dirty = $composer.changedInstance($this);
            Object it$iv = $composer.rememberedValue();
            if ($dirty || it$iv == Composer.Companion.getEmpty()) {
                // The provider captures the fragment, not its context, so the context is looked up
                // each time the theme calls it.
                it$iv = (kotlin.jvm.functions.Function0) (() -> {
                    return readSubscriptionLabel$lambda$2($this);
                });
                $composer.updateRememberedValue(it$iv);
            }

            CDTheme.CDTheme(
                    (kotlin.jvm.functions.Function0) it$iv,
                    ComposableLambdaKt.rememberComposableLambda(373526598, true, (Function2) (composer, changed) -> {
                        return composeBody$lambda$0(eventVisitor,
                                (Composer) composer, (Integer) changed);
                    }, $composer, 54), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * requireContext throws if the theme calls this after the fragment has lost its context.
     */
    private static final String readSubscriptionLabel$lambda$2(NordaVikFragment $this) {
        Context it = $this.requireContext();
        Intrinsics.checkNotNullExpressionValue(it, "requireContext(...)");
        return ThemePreference.get(it);
    }

    private static final Unit composeBody$lambda$0(EventVisitor $eventVisitor, Composer $composer,
                                                   int $changed) {
        if ($composer.shouldExecute(true ^ ($changed & 3) == 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(373526598, $changed, -1, "com.example.countdown" +
                        ".nordavik.controller.NordaVikFragment.onViewCreated" +
                        ".<anonymous>.<anonymous> (NordaVikFragment.kt:41)");
            }

            // Reuse the remembered event handler unless the view model changed
            boolean $dirty = $composer.changedInstance($eventVisitor);
            Object it$iv = $composer.rememberedValue();
            if ($dirty || it$iv == Composer.Companion.getEmpty()) {
                // The visitor is wrapped so the screen gets a one-argument function. It is rebuilt
                // only when a different visitor instance arrives, so the screen sees the same
                // function across recompositions.
                it$iv = new SetupEventHandler($eventVisitor);
                $composer.updateRememberedValue(it$iv);
            }

            NordaVikScreenKt.NordaVikScreen((kotlin.jvm.functions.Function1) it$iv, null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final org.koin.core.parameter.ParametersHolder onViewCreated$lambda$5(NordaVikFragment
            $this) {
        // Wraps the fragment in a Koin ParametersHolder so the EventVisitor definition can receive
        // it.
        return ParametersHolderKt.parametersOf($this);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns a new fragment on each call, with no arguments bundle set.
         */
        public Fragment createFragment() {
            return new NordaVikFragment();
        }
    }
}
