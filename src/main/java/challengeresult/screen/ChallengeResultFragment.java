/*
 * Shows the challenge result screen in a fragment whose whole view is a ComposeView. onCreateView
 * builds an empty ComposeView. onViewCreated then fetches an EventVisitor from the fragment's Koin
 * scope and sets Compose content that wraps ChallengeResultScreen in CDTheme. The theme receives a
 * label supplier built from the fragment's context, and the screen receives a callback that
 * forwards each event to the visitor. The nested Factory creates instances that carry either a
 * challenge id or full challenge data in their arguments.
 */
package challengeresult.screen;

import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;
import app.navigation.ChallengeResultScreenKt;
import app.permission.AppLabels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import uk.co.welvolor.countdown.domain.data.GameData;

import compose.theme.CDTheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

public final class ChallengeResultFragment extends Fragment {
    public static final Factory factory = new Factory(null);

    public static final int stableCount;

    static {
        stableCount = 8;
    }

    /**
     * Koin parameters for the EventVisitor lookup in onViewCreated: a holder containing only this
     * fragment.
     */
    private static final org.koin.core.parameter.ParametersHolder onViewCreated$lambda$0(ChallengeResultFragment fragment) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment);
    }

    /**
     * The body runs unless the flags allow a skip, that is, (changed & 3) == 2 with bit 0 clear.
     * In that case the composer jumps to the group end.
     */
    private static final Unit onViewCreated$lambda$2(final ChallengeResultFragment fragment, final EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1905385190, changed, -1, "example.app.countdown.screens.challengeresult.controller.ChallengeResultFragment.onViewCreated.<anonymous> (ChallengeResultFragment.kt:36)");
            }
            // The label supplier is remembered and rebuilt only when a different fragment instance
            // is passed or nothing has been stored yet. Recompositions therefore hand CDTheme the
            // same Function0 object.
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object remembered = composer.rememberedValue();
            if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return onViewCreated$lambda$2$lambda$0(fragment);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            CDTheme.CDTheme((Function0) remembered, ComposableLambdaKt.rememberComposableLambda(431102102, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return onViewCreated$lambda$2$lambda$1(eventVisitor, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final String onViewCreated$lambda$2$lambda$0(ChallengeResultFragment fragment) {
        // requireContext throws IllegalStateException if the fragment is detached. It runs only
        // when the supplier is invoked, not when the supplier is created.
        Context context = fragment.requireContext();
        return AppLabels.getLabel(context);
    }

    private static final Unit onViewCreated$lambda$2$lambda$1(EventVisitor eventVisitor, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(431102102, changed, -1, "example.app.countdown.screens.challengeresult.controller.ChallengeResultFragment.onViewCreated.<anonymous>.<anonymous> (ChallengeResultFragment.kt:37)");
            }
            // Same remember pattern as the label supplier: one ChallengeEventHandler per
            // EventVisitor instance, recreated only when the visitor changes.
            boolean eventVisitorChanged = composer.changedInstance(eventVisitor);
            Object remembered = composer.rememberedValue();
            if (eventVisitorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChallengeEventHandler(eventVisitor);
                composer.updateRememberedValue(remembered);
            }
            // Passing null together with default mask 2 leaves the screen's second parameter at
            // its default.
            ChallengeResultScreenKt.ChallengeResultScreen((kotlin.jvm.functions.Function1) remembered, null, composer, 0, 2);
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
        // Applies to the whole activity window, not just this fragment's view, so content can draw
        // behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        // Resolves the visitor registered under the fragmentNavigator qualifier; Koin throws if no
        // matching definition exists.
        final EventVisitor eventVisitor = (EventVisitor) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), org.koin.core.qualifier.QualifierKt.named("fragmentNavigator"), new Function0() {
            @Override
            public final Object invoke() {
                return onViewCreated$lambda$0(ChallengeResultFragment.this);
            }
        });
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(-1905385190, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return onViewCreated$lambda$2(ChallengeResultFragment.this, eventVisitor, (Composer) obj, ((Integer) obj2).intValue());
            }
        }));
        super.onViewCreated(view, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // onViewCreated casts the returned view to ComposeView, so this method has to keep
        // returning one.
        ComposeView composeView = new ComposeView(inflater.getContext());
        return composeView;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public marker constructor used by the static factory field; the marker value is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores only the id, so a fragment made here carries no
         * ChallengeResultFragment.ARG_GAME_DATA entry.
         */
        public final Fragment newInstanceWithId(String challengeId) {
            Intrinsics.checkNotNullParameter(challengeId, "challengeId");
            ChallengeResultFragment fragment = new ChallengeResultFragment();
            Bundle args = new Bundle();
            args.putString("ChallengeResultFragment.ARG_CHALLENGE_ID", challengeId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Counterpart to newInstanceWithId: the whole Challenge goes in as a Parcelable, and no id
         * key is written.
         */
        public final Fragment newInstanceWithGame(GameData.Challenge game) {
            Intrinsics.checkNotNullParameter(game, "game");
            ChallengeResultFragment fragment = new ChallengeResultFragment();
            Bundle args = new Bundle();
            args.putParcelable("ChallengeResultFragment.ARG_GAME_DATA", game);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
