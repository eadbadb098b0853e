/*
 * Holds four Compose content lambdas, built once in the static initializer: a sample setup screen,
 * an icon, an "already joined" error screen and a "Finding Game..." heading. It also holds two
 * GameSetupView implementations that the sample screens receive. Each lambda body runs its content
 * when composer.E accepts the flags and calls composer.C otherwise. It brackets that work with
 * v_2.U and v_2.T only while v_2.L() is true. Only the finding-game and icon lambdas have getters.
 */
package app.headtohead.ui;

import U.h0_2;

import Z.l_2;
import Z.v_2;

import app.challenge.ChallengeState2;
import app.game.setup.GameSetupState;
import app.game.setup.GameSetupView;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import h0.h_2;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: CreateHeadToHeadScreen.kt */
public final class HeadToHeadComposables {
    public static final HeadToHeadComposables INSTANCE;
    /**
     * Each field is assigned once in the static block; the key given to h_2.b matches the key that
     * the same lambda passes to v_2.U.
     */
    private static Function2<l_2, Integer, Unit> findingGameContent;
    private static Function2<l_2, Integer, Unit> iconContent;
    private static Function2<l_2, Integer, Unit> gameTypeContent;
    private static Function2<l_2, Integer, Unit> alreadyJoinedContent;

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
            // Unlike NoOpCallbacks, showMessage fails with NotImplementedError after the null
            // check; every other callback here does nothing.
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

    private static final Unit GameTypeContent(l_2 composer, int i) {
        // Both flag expressions come from the caller's int: (i & 3) != 2 is false only when i & 3
        // equals 2, that is, bit 1 set and bit 0 clear.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (v_2.L()) {
                v_2.U(1228325659, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$1228325659.<anonymous> (CreateHeadToHeadScreen.kt:155)");
            }
            // Sample data: a Success state wrapping a Setup with fixed titles and explainers,
            // paired with NoOpCallbacks so that any interaction has no effect.
            CreateHeadToHeadScreenKt.showScreenContent(new ChallengeState2.Success(new GameSetupState.Setup("Multiplayer Game", true, false, "Private explainer", "Public Explainer", "AI Game", B6.v_2.n())), new NoOpCallbacks(), composer, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    private static final Unit IconContent(l_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (v_2.L()) {
                v_2.U(2078922310, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$2078922310.<anonymous> (CreateHeadToHeadScreen.kt:101)");
            }
            // Draws the icon with an empty second argument and the theme's white, read through
            // CDColors with its $stable flag.
            h0_2.b(W.a_2.a(V.a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.$stable), composer, 48, 4);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AlreadyJoinedContent(l_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (v_2.L()) {
                v_2.U(-1021841719, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$-1021841719.<anonymous> (CreateHeadToHeadScreen.kt:203)");
            }
            // Pairs the already-joined error with UnimplementedCallbacks, so any path that calls
            // showMessage throws NotImplementedError; the other callbacks stay silent.
            CreateHeadToHeadScreenKt.showScreenContent(new ChallengeState2.Success(new GameSetupState.CustomError("You already joined this game", false)), new UnimplementedCallbacks(), composer, 0);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FindingGameContent(l_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (v_2.L()) {
                v_2.U(-1102441048, i, -1, "com.example.countdown.screens.createheadtohead.view.ComposableSingletons$CreateHeadToHeadScreenKt.lambda$-1102441048.<anonymous> (CreateHeadToHeadScreen.kt:87)");
            }
            // Fixed label only; every optional argument is left null or false.
            CDHeadingKt.heading4("Finding Game...", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
            if (v_2.L()) {
                v_2.T();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public final Function2<l_2, Integer, Unit> getFindingGameContent() {
        return findingGameContent;
    }

    public final Function2<l_2, Integer, Unit> getIconContent() {
        return iconContent;
    }

    static {
        // Runs once at class load, so every getter call returns the same lambda instance.
        HeadToHeadComposables headToHeadComposables = new HeadToHeadComposables();
        INSTANCE = headToHeadComposables;
        findingGameContent = h_2.b(-1102441048, false, (Function2) (given0, given1) -> FindingGameContent((l_2) given0, (Integer) given1));
        iconContent = h_2.b(2078922310, false, (Function2) (given0, given1) -> IconContent((l_2) given0, (Integer) given1));
        gameTypeContent = h_2.b(1228325659, false, (Function2) (given0, given1) -> GameTypeContent((l_2) given0, (Integer) given1));
        alreadyJoinedContent = h_2.b(-1021841719, false, (Function2) (given0, given1) -> AlreadyJoinedContent((l_2) given0, (Integer) given1));
    }
}
