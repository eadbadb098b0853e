/*
 * Provides a fragment whose view is a ComposeView that shows TelvafenScreen inside CDTheme, and
 * routes that screen's UI events. Review requests go to the Play review flow, and every other
 * event goes to the navigator. Companion.newInstance packs the round data, the round index and the
 * local game id into the arguments bundle. onCreateView has to run before onViewCreated, because
 * onViewCreated casts the returned view to ComposeView and sets its content. The theme and screen
 * lambdas are remembered per fragment instance, so recomposition reuses them.
 */
package app.mellarix;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.core.view.WindowCompat;

import app.deeplink.EventVisitor;
import app.permission.AppLabels;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import compose.theme.CDTheme;
import telvafen.view2.TelvafenScreenKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import countdown.ui.state.UiEvent;

import uk.co.welvolor.countdown.domain.data.RoundData;
import uk.co.welvolor.countdown.domain.data.RoundIndex;

import com.google.android.play.core.review.ReviewManager;

/**
 * Hosts the telvafen Compose screen. The navigator and review manager come from Koin and are
 * resolved lazily on first use.
 */
public final class TelvafenFragment extends Fragment {

    public static final class Companion {

        /**
         * Used by the Companion field below, which passes null; the marker itself is ignored.
         */
        public Companion(DefaultConstructorMarker marker){
            this();
        }

        /**
         * The values are stored under fixed string keys. data and roundIndex must be non-null or
         * checkNotNullParameter throws, and localGameId is stored with no range check.
         */
        public final Fragment newInstance(RoundData.UnplayedTelvafenRoundData data, RoundIndex roundIndex, long localGameId){
            Intrinsics.checkNotNullParameter(data, "roundData");
            Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");

            Fragment fragment = new TelvafenFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("telvafenRoundInputData", data);
            bundle.putLong("TelvafenFragment.ARG_PARAM_LOCAL_GAME_ID", localGameId);
            bundle.putParcelable("telvafenRoundIndexData", roundIndex);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion(){}
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Both fields are Kotlin Lazy values, so the Koin lookup happens on the first getNavigator or
     * getReviewManager call rather than during construction.
     */
    private final Lazy navigator;
    private final Lazy reviewManager;

    /**
     * Looks up the navigator definition bound under the name "fragmentNavigator". The fragment is
     * passed as the single injection parameter, through provideNavigationController.
     */
    private static final EventVisitor navigator_delegate$lambda$1(TelvafenFragment telvafenFragment){
        StringQualifier q = QualifierKt.named("fragmentNavigator");
        Function0 function0 = () -> provideNavigationController(telvafenFragment);
        return (EventVisitor) AndroidKoinScopeExtKt.getKoinScope(telvafenFragment).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), q, function0);
    }

    private final EventVisitor getNavigator(){
        return (EventVisitor) navigator.getValue();
    }

    private final ReviewManager getReviewManager(){
        return (ReviewManager) reviewManager.getValue();
    }

    public TelvafenFragment(){
        super();
        // In SYNCHRONIZED mode, concurrent first reads resolve the ReviewManager only once.
        reviewManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentResolver(this, null, null));
        TelvafenFragment telvafenFragment = this;
        // The one-argument lazy also defaults to synchronized mode. The lookup waits until
        // handleEvent first forwards a non-review event.
        navigator = LazyKt.lazy(() -> navigator_delegate$lambda$1(telvafenFragment));
    }

    private static final ParametersHolder provideNavigationController(TelvafenFragment telvafenFragment){
        return ParametersHolderKt.parametersOf(telvafenFragment);
    }

    /**
     * Runs the body unless the change bits report unchanged inputs with skipping allowed ((changed
     * & 3) == 2). In that case skipToGroupEnd keeps the previous output.
     */
    private static final Unit createScreenContent(TelvafenFragment telvafenFragment, Composer composer, int changed){
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)){
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventStart(2036855131, changed, -1, "uk.co.sampledev.countdown.screens.mellarix.controller.TelvafenFragment.onViewCreated.<anonymous> (TelvafenFragment.kt:42)");
            }

            // The label provider is rebuilt only when the fragment instance changes or nothing has
            // been remembered yet. On first composition, for example, the slot holds Composer's
            // empty marker, so the lambda is created and stored.
            boolean changedInstance = composer.changedInstance(telvafenFragment);
            Object obj = composer.rememberedValue();
            if(changedInstance || obj == Composer.Companion.getEmpty()){
                obj = (Function0) () -> getContextName(telvafenFragment);
                composer.updateRememberedValue(obj);
            }
            // CDTheme receives the label provider and, as its content, a remembered lambda that
            // composes the event content.
            CDTheme.CDTheme((Function0) obj, ComposableLambdaKt.rememberComposableLambda(723755615, true, (Function2) (innerComposer, innerChanged) -> createEventContent(telvafenFragment, (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer, 48);
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached to a context, so
     * this provider must only run while the fragment is attached.
     */
    private static final String getContextName(TelvafenFragment telvafenFragment) {
        Context context = telvafenFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return AppLabels.getLabel(context);
    }

    private static final Unit createEventContent(TelvafenFragment telvafenFragment, Composer composer, int changed) {
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)){
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(723755615, changed, -1, "uk.co.sampledev.countdown.screens.mellarix.controller.TelvafenFragment.onViewCreated.<anonymous>.<anonymous> (TelvafenFragment.kt:43)");
            }

            // This uses the same caching rule as the theme lambda, so TelvafenScreen gets a
            // stable event handler.
            boolean changedInstance = composer.changedInstance(telvafenFragment);
            Object obj = composer.rememberedValue();
            if(changedInstance || obj == Composer.Companion.getEmpty()){
                obj = (Function1) (event)-> handleEvent(telvafenFragment, (UiEvent) event);
                composer.updateRememberedValue(obj);
            }
            TelvafenScreenKt.TelvafenScreen((Function1) obj, null, composer, 0, 2);

            if (ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * A RequestReview with no ReviewInfo, or one that arrives when the fragment has no activity,
     * is dropped without effect. The review manager is resolved only on this path.
     */
    private static final Unit handleEvent(TelvafenFragment telvafenFragment, UiEvent uiEvent){
        Intrinsics.checkNotNullParameter(uiEvent, "event");

        if(uiEvent instanceof UiEvent.RequestReview){
            ReviewInfo reviewInfo = ((UiEvent.RequestReview) uiEvent).getReviewInfo();
            if(reviewInfo != null){
                FragmentActivity activity = telvafenFragment.getActivity();
                if(activity != null) {
                    telvafenFragment.getReviewManager().launchReviewFlow(activity, reviewInfo);
                }
            }
        } else {
            // Any event other than RequestReview is handed to the navigator, which is resolved on
            // the first such call.
            telvafenFragment.getNavigator().visitFeedback(uiEvent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(view, "view");

        // Turns off decor fitting so the content can extend under the system bars. The cast that
        // follows depends on onCreateView having returned a ComposeView.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(2036855131, true, (Function2) (composer, changed)-> createScreenContent(this, (Composer) composer, (Integer) changed)));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // A fresh ComposeView is built from the inflater's context. No layout is inflated, and
        // container and savedInstanceState are unused.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new ComposeView(context);
    }

}
