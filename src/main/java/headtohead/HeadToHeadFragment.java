/*
 * Hosts the head-to-head creation screen inside a Fragment whose view is a ComposeView. The order
 * of calls matters: onCreateView registers a back-press callback and returns an empty ComposeView.
 * onViewCreated then turns on edge-to-edge drawing, looks up an EventVisitor in the Koin scope,
 * and sets the Compose content. The content wraps the screen in CDTheme with a label provider and
 * routes screen events to the visitor through a remembered HandleEventReference. onViewCreated
 * casts its view to ComposeView, so it depends on onCreateView having returned one.
 */
package headtohead;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.WindowCompat;

import app.deeplink.EventVisitor;
import app.headtohead.ui.CreateHeadToHeadScreenKt;
import app.permission.AppLabels;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDTheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class HeadToHeadFragment extends Fragment {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker0) {
            this();
        }

        public static Fragment create() {
            return new HeadToHeadFragment();
        }

        /**
         * Stores the invite code in the argument bundle under a fixed key string; anything reading
         * it back must use the same key. A fragment from create() has no arguments bundle at all,
         * not an empty one.
         */
        public static Fragment createWithInviteCode(String inviteCode) {
            Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
            Fragment fragment = new HeadToHeadFragment();
            Bundle args = new Bundle();
            args.putString("HeadToHeadFragmentOverview.ARG_INVITE_CODE", inviteCode);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Companion Companion;
    public static final int stableMarker = 8;

    static {
        Companion = new Companion(null);
    }

    /**
     * Makes this fragment the only injection parameter handed to the Koin definition that builds
     * the EventVisitor.
     */
    private static final org.koin.core.parameter.ParametersHolder createNavigator(HeadToHeadFragment $this_getKoin) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf($this_getKoin);
    }

    /**
     * Outer composable body. It runs unless the low two bits of $changed equal 2 and the composer
     * allows skipping; in that case skipToGroupEnd keeps the previous output.
     */
    private static final Unit onViewCreated$lambda$0(final HeadToHeadFragment $this_addFragmentRouter, final EventVisitor $eventVisitor, Composer $composer, int $changed) {
        if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(9718183, $changed, -1, "example.developer.countdown.screens.createheadtohead.controller.CreateHeadToHeadFragment.onViewCreated.<anonymous> (CreateHeadToHeadFragment.kt:39)");
            }
            boolean invalidated$iv$iv = $composer.changedInstance($this_addFragmentRouter);
            Object v1 = $composer.rememberedValue();
            // The label lambda is rebuilt only on first composition or when a different fragment
            // instance arrives. Otherwise the remembered lambda is reused, so CDTheme gets the
            // same function object across recompositions.
            if(invalidated$iv$iv || v1 == Composer.Companion.getEmpty()) {
                v1 = (Function0)() -> {
                    // requireContext runs when the theme calls the lambda, not when the lambda is
                    // created. It throws if the fragment is detached at that moment.
                    Context context = $this_addFragmentRouter.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    return AppLabels.getLabel(context);
                };
                $composer.updateRememberedValue(((Function0)v1));
            }
            // The theme wraps an inner remembered composable that draws the screen. The lambda
            // captures the visitor resolved in onViewCreated.
            CDTheme.CDTheme(((Function0)v1), ComposableLambdaKt.rememberComposableLambda(2062635179, true, (Function2) (composer, changed) -> HeadToHeadFragment.onViewCreated$lambda$0$lambda$2($eventVisitor, (Composer) composer, (Integer) changed), $composer, 54), $composer, 0x30);
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Inner composable body. It keeps one HandleEventReference per visitor instance, so the screen
     * receives a stable event callback until the visitor changes.
     */
    private static final Unit onViewCreated$lambda$0$lambda$2(EventVisitor $eventVisitor, Composer $composer, int $changed) {
        if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2062635179, $changed, -1, "example.developer.countdown.screens.createheadtohead.controller.CreateHeadToHeadFragment.onViewCreated.<anonymous>.<anonymous> (CreateHeadToHeadFragment.kt:40)");
            }
            boolean invalidated$iv$iv = $composer.changedInstance($eventVisitor);
            Object v1 = $composer.rememberedValue();
            if(invalidated$iv$iv || v1 == Composer.Companion.getEmpty()) {
                v1 = new HandleEventReference($eventVisitor);
                $composer.updateRememberedValue(((Function1)v1));
            }
            // The screen gets the visitor-backed handler as its event callback and null for its
            // second argument.
            CreateHeadToHeadScreenKt.CreateHeadToHeadScreen(((Function1)v1), null, $composer, 0, 2);
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Lets content draw behind the system bars, so the Compose screen has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(this.requireActivity().getWindow(), false);
        // The qualifier and the parameter provider together choose the EventVisitor definition.
        // The lookup repeats on every onViewCreated, so whether a recreated view gets a new
        // visitor depends on how that definition is scoped.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");
        Function0 parametersProvider = () -> HeadToHeadFragment.createNavigator(this);
        EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), qualifier, parametersProvider);
        ((ComposeView)view).setContent(ComposableLambdaKt.composableLambdaInstance(9718183, true, (Function2) (composer, changed) -> HeadToHeadFragment.onViewCreated$lambda$0(this, eventVisitor, (Composer) composer, (Integer) changed)));
        super.onViewCreated(view, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed. The callback is enabled immediately, so pressing back finishes the whole host
        // activity instead of popping this fragment.
        OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this, true, $this$addCallback -> HeadToHeadFragment.onCreateView$lambda$1(this, (OnBackPressedCallback) $this$addCallback));
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is returned empty. onViewCreated fills it and relies on this exact type for its
        // cast.
        return new ComposeView(context);
    }

    private static final Unit onCreateView$lambda$1(HeadToHeadFragment $this_addBackPressedCallback, OnBackPressedCallback $this$addCallback) {
        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
        $this_addBackPressedCallback.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
