/*
 * Hosts BrireRoScreenHost in a ComposeView, locked to portrait and drawn edge to edge.
 * onCreateView creates the empty ComposeView; onViewCreated gets an EventVisitor from the
 * fragment's Koin scope and sets content that wraps the screen in CDTheme. The theme gets a
 * remembered lambda that reads an app label from the fragment's context. The screen gets a
 * remembered HandleEventReference that passes each screen event to the visitor's handleEvent.
 * onViewCreated relies on the view from onCreateView, since it casts that view to ComposeView.
 */
package app.wordlist.ui;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import app.brirero.view.BrireRoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.parameter.ParametersHolder;

import values.StringValue;
import values.ValueFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDTheme;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.deeplink.EventVisitor;

import app.permission.AppLabels;

public final class BrireRoFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    public static final int stableFlags;

    static {
        stableFlags = 8;
    }

    /**
     * Wraps the fragment as the only injection parameter, so the Koin definition for EventVisitor
     * can read this fragment.
     */
    private static final ParametersHolder ownerOf(BrireRoFragment brireRoFragment) {
        return ParametersHolderKt.parametersOf(brireRoFragment);
    }

    /**
     * Outer composition body: it remembers the label supplier keyed on the fragment, then renders
     * CDTheme around the screen content.
     */
    private static final Unit themedContent(BrireRoFragment brireRoFragment, final EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(618264997, changed, -1, "example.appmaker.countdown.screens.brirero.controller.BrireRoFragment.onViewCreated.<anonymous> (BrireRoFragment.kt:42)");
            }
            // changed reports whether the fragment differs from the one in the previous
            // composition. Together with the Empty check, the lambda is rebuilt only on first
            // composition or for a new fragment.
            boolean invalid = composer.changed(brireRoFragment);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> getContextLabel(brireRoFragment);
                composer.updateRememberedValue(value);
            }
            // The inner content lambda is remembered under its own key and captures eventVisitor,
            // so the screen body can build its event handler.
            CDTheme.CDTheme((Function0) value, ComposableLambdaKt.rememberComposableLambda(-818310231, true, (Function2) (composerArg, changedArg) -> screenContent(eventVisitor, (Composer) composerArg, (Integer) changedArg), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The theme calls this later through the remembered Function0; requireContext throws
     * IllegalStateException if the fragment is no longer attached at that point.
     */
    private static final String getContextLabel(BrireRoFragment brireRoFragment) {
        Context context = brireRoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    /**
     * Inner body: it keeps one HandleEventReference per EventVisitor across recompositions, so the
     * screen gets the same Function1 instance until the visitor changes.
     */
    private static final Unit screenContent(EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-818310231, changed, -1, "example.appmaker.countdown.screens.brirero.controller.BrireRoFragment.onViewCreated.<anonymous>.<anonymous> (BrireRoFragment.kt:43)");
            }

            boolean invalid = composer.changed(eventVisitor);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new HandleEventReference(eventVisitor);
                composer.updateRememberedValue(remembered);
            }
            // Passes null with a default mask of 2, so the host's second parameter takes its
            // default value.
            BrireRoScreenKt.BrireRoScreenHost((Function1) remembered, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        // Passing false lets the window content draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        // The qualifier selects the EventVisitor binding registered under the name
        // "fragmentNavigator".
        org.koin.core.qualifier.StringQualifier navigatorQualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        // The parameters are built only when Koin resolves the definition.
        Function0 parameters = () -> ownerOf(this);

        // Resolved once per view creation; the content lambda below captures this visitor, and it
        // stays fixed for that view's composition.
        final EventVisitor eventVisitor = (EventVisitor) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), navigatorQualifier, parameters);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(618264997, true, (Function2) (composer, changed) -> brireRoContent(this, eventVisitor, (Composer) composer, (Integer) changed)));
        super.onViewCreated(view, bundle);
    }

    /**
     * Public bridge called by the setContent lambda; it unboxes num and hands off to
     * themedContent.
     */
    public static Unit brireRoContent(final BrireRoFragment brireRoFragment, final EventVisitor eventVisitor, Composer composer, Integer num) {
        return themedContent(brireRoFragment, eventVisitor, composer, num);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getActivity can return null when the fragment is not attached; in that case the
        // orientation request is skipped.
        Activity activity = getActivity();
        if (activity != null) {
            // lock the screen to portrait
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Returns an empty ComposeView built on the inflater's context; its content is set in
        // onViewCreated.
        return new ComposeView(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the fragment with no arguments bundle; the fragment reads none, and its visitor
         * comes from Koin in onViewCreated.
         */
        public final Fragment newInstance() {
            return new BrireRoFragment();
        }
    }
}
