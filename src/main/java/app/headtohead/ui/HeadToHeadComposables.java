package app.headtohead.ui;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.challenge.ChallengeState2;
import app.game.setup.GameSetupState;
import app.game.setup.GameSetupView;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: CreateHeadToHeadScreen.kt */
public final class HeadToHeadComposables {
    /**
     * Holds composable lambdas created once in the static block and shared by every caller.
     */
    public static final HeadToHeadComposables INSTANCE;
    private static Function2<Composer, Integer, Unit> findingGameContent;
    private static Function2<Composer, Integer, Unit> iconContent;
    private static Function2<Composer, Integer, Unit> gameTypeContent;
    private static Function2<Composer, Integer, Unit> alreadyJoinedContent;

    /* compiled from: CreateHeadToHeadScreen.kt */
    public static final class NoOpCallbacks implements GameSetupView {
        NoOpCallbacks() {
        }

        @Override
        public void showMessage (String nickname) {
            Intrinsics.checkNotNullParameter(nickname, "nickname");
        }

        @Override // app.game.setup.GameSetupView
        public void onNext() {
        }

        @Override // app.game.setup.GameSetupView
        public void onCancel() {
        }

        @Override // app.game.setup.GameSetupView
        public void showTitle(String formatId) {
            Intrinsics.checkNotNullParameter(formatId, "formatId");
        }

        @Override // app.game.setup.GameSetupView
        public void onSubmit() {
        }

        @Override // app.game.setup.GameSetupView
        public void onRetry() {
        }

        @Override // app.game.setup.GameSetupView
        public void start() {
        }

        @Override // app.game.setup.GameSetupView
        public void finish() {
        }
    }

    /* compiled from: CreateHeadToHeadScreen.kt */
    public static final class UnimplementedCallbacks implements GameSetupView {
        UnimplementedCallbacks() {
        }

        @Override
        public void showMessage (String nickname) {
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
        }

        @Override // app.game.setup.GameSetupView
        public void onNext() {
        }

        @Override // app.game.setup.GameSetupView
        public void onCancel() {
        }

        @Override // app.game.setup.GameSetupView
        public void showTitle(String formatId) {
            Intrinsics.checkNotNullParameter(formatId, "formatId");
        }

        @Override // app.game.setup.GameSetupView
        public void onSubmit() {
        }

        @Override // app.game.setup.GameSetupView
        public void onRetry() {
        }

        @Override // app.game.setup.GameSetupView
        public void start() {
        }

        @Override // app.game.setup.GameSetupView
        public void finish() {
        }
    }

    private static final Unit GameTypeContent(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2. For example i = 2 skips through
        // composer.C(), while i = 0, 1 or 3 renders.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // v_2.U and v_2.T must stay paired under the same v_2.L() check, or the calls come out
            // unbalanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1228325659, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$1228325659.<anonymous> (CreateHeadToHeadScreen.kt:155)");
            }
            // Fixed sample Setup state wrapped in Success, shown with callbacks that do nothing.
            CreateHeadToHeadScreenKt.showScreenContent(new ChallengeState2.Success(new GameSetupState.Setup("Multiplayer Game", true, false, "Private explainer", "Public Explainer", "AI Game", kotlin.collections.CollectionsKt.emptyList())), new NoOpCallbacks(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit IconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078922310, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$2078922310.<anonymous> (CreateHeadToHeadScreen.kt:101)");
            }
            IconKt.b(W.a_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AlreadyJoinedContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1021841719, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$-1021841719.<anonymous> (CreateHeadToHeadScreen.kt:203)");
            }
            // Error state with canCreate false, so the custom error screen shows no create button.
            CreateHeadToHeadScreenKt.showScreenContent(new ChallengeState2.Success(new GameSetupState.CustomError("You already joined this game", false)), new UnimplementedCallbacks(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FindingGameContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1102441048, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$-1102441048.<anonymous> (CreateHeadToHeadScreen.kt:87)");
            }
            CDHeadingKt.heading4("Finding Game...", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getFindingGameContent() {
        return findingGameContent;
    }

    public final Function2<Composer, Integer, Unit> getIconContent() {
        return iconContent;
    }

    static {
        // Each h_2.b key equals the key passed to v_2.U in that lambda's body. Keep both the same
        // if either changes.
        HeadToHeadComposables headToHeadComposables = new HeadToHeadComposables();
        INSTANCE = headToHeadComposables;
        findingGameContent = ComposableLambdaKt.composableLambdaInstance(-1102441048, false, (Function2) (given0, given1) -> FindingGameContent((Composer) given0, (Integer) given1));
        iconContent = ComposableLambdaKt.composableLambdaInstance(2078922310, false, (Function2) (given0, given1) -> IconContent((Composer) given0, (Integer) given1));
        gameTypeContent = ComposableLambdaKt.composableLambdaInstance(1228325659, false, (Function2) (given0, given1) -> GameTypeContent((Composer) given0, (Integer) given1));
        alreadyJoinedContent = ComposableLambdaKt.composableLambdaInstance(-1021841719, false, (Function2) (given0, given1) -> AlreadyJoinedContent((Composer) given0, (Integer) given1));
    }
}
