/*
 * Hosts the head-to-head result screen as Compose content inside a Fragment. onCreateView returns
 * an empty ComposeView. onViewCreated then enables edge-to-edge drawing, fetches the navigator
 * from Koin and sets content that wraps the screen in CDTheme with a label provider. The screen's
 * events reach the navigator through a remembered HeadToHeadEventHandler. newInstance packs the id
 * and the optional game data into the fragment's arguments.
 */
package headtohead4;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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

import app.deeplink.EventVisitor;
import app.permission.AppLabels;

import compose.theme.CDTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import headtohead.view.HeadToHeadResultScreenKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import uk.co.welvolor.countdown.domain.data.GameData;

public final class HeadToHeadResultFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    public static final int COMPOSE_FLAGS = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The id is always stored, but the game data key is written only for non-null data, so
         * readers must treat it as optional. For example, newInstance(7, null) yields a Bundle
         * that holds only the id key.
         */
        public final Fragment newInstance(int headToHeadId, GameData.HeadToHead data) {
            Fragment fragment = new HeadToHeadResultFragment();
            Bundle arg = new Bundle();
            arg.putInt("HeadToHeadResultFragment.ARG_HEAD_TO_HEAD_ID", headToHeadId);
            if (data != null) {
                arg.putParcelable("HeadToHeadResultFragment.ARG_GAME_DATA", data);
            }
            fragment.setArguments(arg);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With decor fitting off, the content is laid out behind the status and navigation bars
        // and must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        StringQualifier labelOfLabel = QualifierKt.named("fragmentNavigator");
        Function0 function0 = () -> onViewCreated$lambda$1(this);
        // Looks up the EventVisitor named fragmentNavigator in this fragment's Koin scope, with
        // the fragment as the only parameter. The lookup repeats for each new view, and the
        // content lambda captures the result.
        final EventVisitor viewModel = (EventVisitor) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), labelOfLabel, function0);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(-1891254010, true, (Function2) (obj, obj2) -> onViewCreated$lambda$5(this, viewModel, (Composer) obj, ((Integer) obj2).intValue())));
        super.onViewCreated(view, savedInstanceState);
    }

    private static final ParametersHolder onViewCreated$lambda$1(HeadToHeadResultFragment this$0) {
        return ParametersHolderKt.parametersOf(this$0);
    }

    private static final Unit onViewCreated$lambda$5(final HeadToHeadResultFragment this$0, final EventVisitor eventVisitor, Composer composer, int i) {
        // When the changed flags and the composer say this group can be skipped, nothing is
        // emitted and the previous theme and screen stay in place.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1891254010, i, -1, "uk.co.welvolor.countdown.screens.headtoheadresult.controller.HeadToHeadResultFragment.onViewCreated.<anonymous> (HeadToHeadResultFragment.kt:37)");
            }
            // The label provider is rebuilt only when the fragment instance has changed or nothing
            // has been remembered yet. Otherwise the stored provider is reused, so CDTheme sees
            // the same function object across recompositions.
            boolean changedInstance = composer.changedInstance(this$0);
            Object obj = composer.rememberedValue();
            if (changedInstance || obj == Composer.Companion.getEmpty()) {
                obj = (Function0) () -> onViewCreated$lambda$5$lambda$4$lambda$3(this$0);
                composer.updateRememberedValue(obj);
            }
            CDTheme.CDTheme((Function0) obj, ComposableLambdaKt.rememberComposableLambda(161662986, true, (Function2) (obj2, obj3) -> onViewCreated$lambda$5$lambda$4(eventVisitor, (Composer) obj2, ((Integer) obj3).intValue()), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final String onViewCreated$lambda$5$lambda$4$lambda$3(HeadToHeadResultFragment this$0) {
        // requireContext throws IllegalStateException if the fragment is detached when the theme
        // calls this provider.
        Context contextRequireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        return AppLabels.getLabel(contextRequireContext);
    }

    private static final Unit onViewCreated$lambda$5$lambda$4(final EventVisitor eventVisitor, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161662986, i, -1, "uk.co.welvolor.countdown.screens.headtoheadresult.controller.HeadToHeadResultFragment.onViewCreated.<anonymous>.<anonymous> (HeadToHeadResultFragment.kt:38)");
            }
            boolean changedInstance = composer.changedInstance(eventVisitor);
            Object obj = composer.rememberedValue();
            // The event handler follows the same caching rule, keyed on the navigator instance, so
            // the screen keeps a stable callback.
            if (changedInstance || obj == Composer.Companion.getEmpty()) {
                obj = new HeadToHeadEventHandler(eventVisitor);
                composer.updateRememberedValue(obj);
            }
            // The screen receives the handler as its event callback, and its second argument is
            // left null.
            HeadToHeadResultScreenKt.HeadToHeadScreen((Function1) obj, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // onViewCreated casts the view returned here to ComposeView, so returning any other view
        // type would break that cast.
        return new ComposeView(context);
    }
}
