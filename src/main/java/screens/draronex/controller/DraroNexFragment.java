/*
 * Hosts a Compose screen inside a fragment. onCreateView locks the activity to portrait and
 * returns a bare ComposeView. onViewCreated then lets the window draw behind the system bars,
 * resolves an EventVisitor from the fragment's Koin scope, and sets the content to CDTheme
 * wrapping DraroNexRoute. The theme gets a label lookup bound to the fragment and the route gets
 * an event callback bound to the visitor, and both are remembered so recompositions reuse them.
 * onViewCreated must follow onCreateView, because it casts the view it receives to ComposeView.
 */
package screens.draronex.controller;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.draronex.view.DraroNexScreenKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.permission.AppLabels;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDTheme;

import app.deeplink.EventVisitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DraroNexFragment extends Fragment {

    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments set.
         */
        public final Fragment createInstance() {
            return new DraroNexFragment();
        }

        private Factory() {
        }
    }

    /**
     * Supplies the fragment itself as the injection parameter when Koin builds the EventVisitor.
     */
    private static final org.koin.core.parameter.ParametersHolder onViewCreated$lambda$2(DraroNexFragment this$0) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(this$0);
    }

    /**
     * requireContext throws if the fragment is not attached when this lookup runs.
     */
    private static final String onViewCreated$lambda$2$lambda$0(DraroNexFragment this$0) {
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    private static final Unit onViewCreated$lambda$2$lambda$1$lambda$0(EventVisitor $this_apply, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2056370459, $changed, -1, "example.countdown.screens.draronex.controller.DraroNexFragment.onViewCreated.<anonymous>.<anonymous> (DraroNexFragment.kt:43)");
        }
        // The callback is remembered under the visitor, so it is rebuilt only when the composer
        // reports a different visitor or nothing is stored yet; on a recomposition with the same
        // visitor both checks are false and DraroNexRoute receives the same callback object.
        boolean zChanged = $composer.changed($this_apply);
        Object objRememberedValue = $composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new HandleEventReference($this_apply);
            $composer.updateRememberedValue(objRememberedValue);
        }
        DraroNexScreenKt.DraroNexRoute((Function1) objRememberedValue, null, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit onViewCreated$lambda$2$lambda$1(DraroNexFragment this$0, EventVisitor $this_apply, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(3453463, $changed, -1, "example.countdown.screens.draronex.controller.DraroNexFragment.onViewCreated.<anonymous> (DraroNexFragment.kt:42)");
        }
        // The label lookup is remembered the same way, keyed on the fragment.
        boolean zChanged = $composer.changed(this$0);
        Object objRememberedValue = $composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0) () -> {
                return onViewCreated$lambda$2$lambda$0(this$0);
            };
            $composer.updateRememberedValue(objRememberedValue);
        }
        // The inner lambda is remembered under key 2056370459, the same key its trace event uses,
        // and is built tracked.
        CDTheme.CDTheme((Function0) objRememberedValue, ComposableLambdaKt.rememberComposableLambda(2056370459, true, (Function2) (obj, obj2) -> {
            return onViewCreated$lambda$2$lambda$1$lambda$0($this_apply, (Composer) obj, ((Integer) obj2).intValue());
        }, $composer, 54), $composer, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With decor fitting turned off, the Compose content lays out behind the status and
        // navigation bars and has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        DraroNexFragment draroNexFragment = this;
        // The named qualifier selects which EventVisitor binding the scope returns.
        StringQualifier stringValue = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        final DraroNexFragment draroNexFragment2 = draroNexFragment;
        // The visitor is resolved once per onViewCreated call, before content is set, so both
        // content lambdas capture this same instance.
        final EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(draroNexFragment).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), stringValue, () -> {
            return onViewCreated$lambda$2(draroNexFragment2);
        });
        // This cast holds only because onCreateView returns a ComposeView; any other view type
        // would throw ClassCastException here.
        ComposeView composeView = (ComposeView) view;
        final DraroNexFragment draroNexFragment3 = draroNexFragment;
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(3453463, true, (Function2) (obj, obj2) -> {
            return onViewCreated$lambda$2$lambda$1(draroNexFragment3, eventVisitor, (Composer) obj, ((Integer) obj2).intValue());
        }));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getActivity returns null when the fragment is not attached, and in that case the
        // orientation is left unchanged.
        Activity activity = getActivity();
        if (activity != null) {
            // Lock the screen to portrait
            activity.setRequestedOrientation(1);
        }
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // No layout is inflated; the new view takes the inflater's context and is not added to
        // container here.
        return new ComposeView(context);
    }
}
