/*
 * Sample content for the head-to-head result screen: nine composable lambdas held in static
 * fields, each built by ComposableLambdaHelper.lambdaInstance around a private function. Seven of
 * those functions call HeadToHeadResultScreenKt.HeadToHeadScreenWithData with a fixed
 * ChallengeState2.Success value and the no-op callbacks. Together they cover player slot mixes,
 * tournament callouts, loading, error and scored rounds, and a Forbidden outcome; the other two
 * draw a heading and a top-bar icon. Every function has the same shape: check shouldExecute,
 * bracket the work with trace events when tracing, or else skip to the group end. Only the heading
 * and icon lambdas have getters on the shared instance.
 */
package headtohead.view;

import core.Unit;
import functions.Function2;
import material.Icon;
import icons.Icons;
import vectors.ImageVectorHolder;
import runtime.Composer;
import runtime.ComposerKt;
import state.ChallengeState2;
import app.tournament3.PlayerSlot;
import app.tournament3.RoundState;
import app.tournament3.TournamentCallout;
import app.tournament3.TournamentOutcome;
import app.ui.text.CDHeadingKt;
import collections.CollectionUtils;
import compose.theme.CDColors;
import lambdas.ComposableLambdaHelper;

import java.util.List;

public final class HeadToHeadResultPreviews {
    /**
     * Single shared instance through which the two getters at the end are reached; the lambda
     * fields themselves are static and built once when the class initialises.
     */
    public static final HeadToHeadResultPreviews instance = new HeadToHeadResultPreviews();
    /**
     * The int given to lambdaInstance is the same key the wrapped function passes to
     * traceEventStart (1133814572 here); keep each pair equal when editing a sample.
     */
    private static Function2 gameResultsTitle = ComposableLambdaHelper.lambdaInstance(1133814572, false,
            (Function2) (composer, changed) -> gameResultsScreen((Composer) composer, (Integer) changed));
    private static Function2 topBarIcon = ComposableLambdaHelper.lambdaInstance(-1581206966, false,
            (Function2) (composer, changed) -> topBarIconScreen((Composer) composer, (Integer) changed));
    private static Function2 messageFinalScore = ComposableLambdaHelper.lambdaInstance(360043451, false,
            (Function2) (composer, changed) -> messageFinalScoreScreen((Composer) composer, (Integer) changed));
    private static Function2 longNamePersonMessage = ComposableLambdaHelper.lambdaInstance(1589390687, false,
            (Function2) (composer, changed) -> longNamePersonMessageScreen((Composer) composer, (Integer) changed));
    private static Function2 tournamentMessage = ComposableLambdaHelper.lambdaInstance(636189054, false,
            (Function2) (composer, changed) -> tournamentMessageScreen((Composer) composer, (Integer) changed));
    private static Function2 ordinatesTable = ComposableLambdaHelper.lambdaInstance(-1748436190, false,
            (Function2) (composer, changed) -> ordinatesTableScreen((Composer) composer, (Integer) changed));
    private static Function2 strangeMessage = ComposableLambdaHelper.lambdaInstance(-317012579, false,
            (Function2) (composer, changed) -> strangeMessageScreen((Composer) composer, (Integer) changed));
    private static Function2 emptyMessage = ComposableLambdaHelper.lambdaInstance(-728515187, false,
            (Function2) (composer, changed) -> emptyMessageScreen((Composer) composer, (Integer) changed));
    private static Function2 standingsButton = ComposableLambdaHelper.lambdaInstance(-1270214212, false,
            (Function2) (composer, changed) -> standingsButtonScreen((Composer) composer, (Integer) changed));


    /**
     * The body runs only when shouldExecute allows it: (changed & 3) != 2 holds unless bit 1 flags
     * no change and bit 0 is clear, so changed=2 may skip while changed=0 or 3 runs. Otherwise
     * skipToGroupEnd leaves the earlier output in place.
     */
    private static Unit gameResultsScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing starts only while a trace is in progress, and traceEventEnd below is guarded
            // by the same check so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1133814572, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$1133814572.<anonymous> (HeadToHeadResultScreen.kt:126)");
            }
            // Only the title text is supplied; the nulls and the trailing mask leave the remaining
            // heading arguments at their defaults.
            CDHeadingKt.heading4("Game Results", null, null, false, null, null, null, null, null, null, null,
                    composer, 6, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit longNamePersonMessageScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1589390687, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$1589390687.<anonymous> (HeadToHeadResultScreen.kt:772)");
            }

            // One PlayerViewState with a long display name sits beside an EmptyPlayer slot.
            List<PlayerSlot> list = CollectionUtils.listOf(
                    new PlayerSlot.PlayerViewState("Long Name Person", "101", 1),
                    PlayerSlot.EmptyPlayer.Instance);

            // No rounds: the result carries an empty round list, while both message strings are
            // set.
            List<RoundState> list2 = CollectionUtils.emptyList();

            // The flags value 48 sets bits 4 and 5, the slot of the second argument, marking the
            // getNoOpCallbacks value. The first argument's slot stays 0, so the composer compares
            // the new Success value itself.
            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(new TournamentOutcome.TournamentResult(
                            list, "Message", null, "Message", list2, false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(),
                    composer, 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    private static Unit messageFinalScoreScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(360043451, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$360043451.<anonymous> (HeadToHeadResultScreen.kt:747)");
            }
            // An UnknownPlayer and an EmptyPlayer with only the first message set; the callout and
            // second message are null and the round list is empty.
            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(new TournamentOutcome.TournamentResult(
                            CollectionUtils.listOf(PlayerSlot.UnknownPlayer.Instance,
                                    PlayerSlot.EmptyPlayer.Instance),
                            "Message final score",
                            null,
                            null,
                            CollectionUtils.emptyList(),
                            false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(),
                    composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    private static Unit tournamentMessageScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(636189054, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$636189054.<anonymous> (HeadToHeadResultScreen.kt:801)");
            }

            List<PlayerSlot> list = CollectionUtils.listOf(new PlayerSlot.PlayerViewState("Long Name Person", "101", 1), PlayerSlot.EmptyPlayer.Instance);

            // Same callout text, label and value as in ordinatesTableScreen, so the two tournament
            // samples differ only in messages and rounds.
            TournamentCallout tournamentCallout = new TournamentCallout("This game is part of a tournament",
                    "View Standings", 1);

            // Both rounds are the LoadingRoundState singleton, paired here with a callout and a
            // message.
            List<RoundState> list2 = CollectionUtils.listOf(RoundState.LoadingRoundState.Instance,
                    RoundState.LoadingRoundState.Instance);

            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(new TournamentOutcome.TournamentResult(
                            list, "Message here", tournamentCallout, null, list2, false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(), composer, 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    private static Unit standingsButtonScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1270214212, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$-1270214212.<anonymous> (HeadToHeadResultScreen.kt:1051)");
            }
            // Success wraps the Forbidden outcome instead of a TournamentResult, so no players,
            // messages or rounds are supplied.
            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(TournamentOutcome.Forbidden.Instance),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }


    private static Unit topBarIconScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1581206966, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$-1581206966.<anonymous> (HeadToHeadResultScreen.kt:140)");
            }

            // Draws the vector from Icons.Style with an empty content description, tinted with the
            // CDColors white that is read through the composer.
            Icon.draw(ImageVectorHolder.getVector(Icons.Style.INSTANCE), "", null,

                    (CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex)), composer, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit ordinatesTableScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1748436190, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$-1748436190.<anonymous> (HeadToHeadResultScreen.kt:839)");
            }

            List<PlayerSlot> list = CollectionUtils.listOf(new PlayerSlot.PlayerViewState("Long Name Person", "101", 1),
                    PlayerSlot.EmptyPlayer.Instance);

            TournamentCallout tournamentCallout = new TournamentCallout(
                    "This game is part of a tournament",
                    "View Standings", 1);

            // Source list for the single NumbersRoundState below.
            List<Integer> numbers = CollectionUtils.listOf(1, 2, 3, 4, 5, 6);

            // Three scored rounds, one numbers and two letters; the letters rounds differ in their
            // third string, booleans, second score and long word list.
            List<RoundState> list2 = CollectionUtils.listOf(
                    new RoundState.NumbersRoundState(numbers, 120, "120", "120", 10, 10, 0, 10, 10, "120", 10),
                    new RoundState.LettersRoundState("ORDINATES", "ORDINATES", "RODINATES", true, false, 18, 0, 0, 10, 20, "ORDINATES NOTARISED DERATIONS", 18),
                    new RoundState.LettersRoundState("ORDINATES", "ORDINATES", "ORDINATES", true, true, 18, 18, 0, 10, 10, "ORDINATES", 18)
            );

            // Both message arguments are null here, so the callout and rounds carry all the
            // content.
            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(new TournamentOutcome.TournamentResult(list, null,
                            tournamentCallout, null, list2, false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(), composer, 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit strangeMessageScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-317012579, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$-317012579.<anonymous> (HeadToHeadResultScreen.kt:916)");
            }

            List<PlayerSlot> list = CollectionUtils.listOf(new PlayerSlot.PlayerViewState("Long Name Person", "101", 1),
                    PlayerSlot.EmptyPlayer.Instance);

            RoundState.LettersRoundState lettersRoundState = new RoundState.LettersRoundState("ORDINATES", "ORDINATES", "RODINATES",
                    true, false, 18, 0, 0, 10, 10, "ORDINATES NOTARISED DERATIONS", 18);

            // Counterpart of the previous letters round: its second and third strings, its
            // booleans and its 18/0 pair are swapped, and the long word list is shortened to one
            // word.
            RoundState.LettersRoundState lettersRoundState1 = new RoundState.LettersRoundState("ORDINATES", "RODINATES", "ORDINATES",
                    false, true, 0, 18, 0, 10, 10, "ORDINATES", 18);

            // First TelvafenRoundState: booleans true then false and the values 10 then 0, which
            // the entry after the comment reverses.
            RoundState.TelvafenRoundState telvafenRoundState = new RoundState.TelvafenRoundState("LARGEBAPS", "LARGEBAPS 2.3s",
                    "GALESRAPB", true, false, 12, 12, 10, 0, 10, "GRASPABLE", 10);

            // Mirror of the telvafen round above: second and third strings swapped, booleans
            // reversed and the values 10 and 0 exchanged.
            RoundState.TelvafenRoundState telvafenRoundState1 = new RoundState.TelvafenRoundState("LARGEBAPS", "GALESRAPB",
                    "LARGEBAPS 2.3s", false, true, 12, 12, 0, 10, 10, "GRASPABLE", 10);

            List<Integer> numbers = CollectionUtils.listOf(1, 2, 3, 4, 5, 6);

            // Six rounds in fixed order with an ErrorRoundState second, so an error entry sits
            // among letters, telvafen and numbers rounds.
            List<RoundState> list2 = CollectionUtils.listOf(lettersRoundState,
                    new RoundState.ErrorRoundState("Something strange here"), lettersRoundState1, telvafenRoundState,
                    telvafenRoundState1, new RoundState.NumbersRoundState(numbers, 120, "120", "120", 10, 10, 0, 10, 10, "120", 10));

            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(
                    new ChallengeState2.Success(new TournamentOutcome.TournamentResult(
                            list, "Message", null, null, list2, false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit emptyMessageScreen(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-728515187, changed, -1,
                        "com.example.countdown.screens.headtoheadresult.view.ComposableSingletons$HeadToHeadResultScreenKt.lambda$-728515187.<anonymous> (HeadToHeadResultScreen.kt:1019)");
            }

            // Both player slots are EmptyPlayer and the message is an empty string, with five
            // LoadingRoundState entries as the rounds.
            List<PlayerSlot.EmptyPlayer> emptyPlayerList =
                    CollectionUtils.listOf(PlayerSlot.EmptyPlayer.Instance,
                    PlayerSlot.EmptyPlayer.Instance);

            List<RoundState.LoadingRoundState> list =
                    CollectionUtils.listOf(RoundState.LoadingRoundState.Instance,
                    RoundState.LoadingRoundState.Instance, RoundState.LoadingRoundState.Instance,
                    RoundState.LoadingRoundState.Instance,
                    RoundState.LoadingRoundState.Instance);

            HeadToHeadResultScreenKt.HeadToHeadScreenWithData(new ChallengeState2.Success(
                            new TournamentOutcome.TournamentResult(
                                    emptyPlayerList, "", null, null, list, false)),
                    HeadToHeadResultScreenKt.getNoOpCallbacks(), composer, 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static icon lambda, so every caller gets the same instance.
     */
    public final Function2 getTopBarIcon() {
        return topBarIcon;
    }

    /**
     * Returns the static heading lambda, so every caller gets the same instance.
     */
    public final Function2 getGameResultsTitle() {
        return gameResultsTitle;
    }

}
