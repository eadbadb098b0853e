/*
 * Routes screen events to typed handlers: handleEvent tests the event against each event type in a
 * fixed order and calls the visit method whose parameter has that type. Implementers supply every
 * visit method. The method called is chosen by the parameter type, not by the method's name:
 * visitInvite, for example, receives a StatsNavAction. Several types share a simple name across
 * packages, such as the two MenuEvent and three UiEvent types, so they are written fully qualified
 * to keep each one going to its own handler.
 */
package app.deeplink;

public interface EventVisitor {
    void visitAchievement(tournament.TournamentUiEvent headToHeadEvent);

    void visitChat(app.game.setup.GameSetupEvent uiEvent);

    void visitTelvafen(wordgym.WordGymEvent wordGymEvent);

    void visitFeedback(countdown.ui.state.UiEvent feedbackEvent);

    void visitGame(app.menu.model.MenuEvent menuEvent);

    void visitInvite(app.stats.StatsNavAction statsNavAction);

    void visitLetter(app.menu.MenuEvent menuEvent);

    void visitLobby(reset.ResetEvent gameSetupEvent);

    void visitMatch(wordgame.ui.Placeholder placeholder);

    void visitMessage(app.tournament3.TournamentEvent tournamentScreenEvent);

    void visitNotice(headtoheadgame.HeadToHeadEvent tournamentEvent);

    void visitNumber(ui.model.NavigationEvent navigationEvent);

    void visitPlayer(app.scorescreen.ScoreScreenAction scoreScreenAction);

    void visitProfile(overview.model.DataSection dataSection);

    void visitPurchase(app.screen.ScreenEvent uiEvent);

    void visitRanking(app.scores.LeaderboardEvent leaderboardEvent);

    void visitResult(app.challenge.ui.ChallengeNavigationEvent challengeNavigationEvent);

    void visitReward(app.countdown.UiEvent screenEvent);

    void visitRound(update.UpdateEvent updateEvent);

    void visitScore(word.WordEvent wordEvent);

    void visitSession(rounds.RoundEvent session);

    void visitSetting(suggestions.HomeScreenEvent homeScreenEvent);

    void visitStats(app.ui2.UiEvent uiEvent);

    void visitTeam(dictionary.ViewEvent viewEvent);

    void visitTimer(countdown.ui.GameEffect gameEffect);

    void visitToken(app.letters.model.PlaceholderState placeholderState);

    void visitTournament(wordlists.WordListEvent wordListEvent);

    /**
     * The screens hand every event here (their fragments' handleEvent references); it goes to the
     * visit method of its type. A type that has none throws, as an unmatched branch does.
     */
    default void handleEvent(Object event) {
        // The first matching instanceof wins, so an object of two listed types reaches only the
        // earlier handler. A null event matches none of the tests and takes the throwing branch.
        if (event instanceof tournament.TournamentUiEvent) visitAchievement((tournament.TournamentUiEvent) event);
        else if (event instanceof app.game.setup.GameSetupEvent) visitChat((app.game.setup.GameSetupEvent) event);
        else if (event instanceof wordgym.WordGymEvent) visitTelvafen((wordgym.WordGymEvent) event);
        else if (event instanceof countdown.ui.state.UiEvent) visitFeedback((countdown.ui.state.UiEvent) event);
        else if (event instanceof app.menu.model.MenuEvent) visitGame((app.menu.model.MenuEvent) event);
        else if (event instanceof app.stats.StatsNavAction) visitInvite((app.stats.StatsNavAction) event);
        else if (event instanceof app.menu.MenuEvent) visitLetter((app.menu.MenuEvent) event);
        else if (event instanceof reset.ResetEvent) visitLobby((reset.ResetEvent) event);
        else if (event instanceof wordgame.ui.Placeholder) visitMatch((wordgame.ui.Placeholder) event);
        else if (event instanceof app.tournament3.TournamentEvent) visitMessage((app.tournament3.TournamentEvent) event);
        else if (event instanceof headtoheadgame.HeadToHeadEvent) visitNotice((headtoheadgame.HeadToHeadEvent) event);
        else if (event instanceof ui.model.NavigationEvent) visitNumber((ui.model.NavigationEvent) event);
        else if (event instanceof app.scorescreen.ScoreScreenAction) visitPlayer((app.scorescreen.ScoreScreenAction) event);
        else if (event instanceof overview.model.DataSection) visitProfile((overview.model.DataSection) event);
        else if (event instanceof app.screen.ScreenEvent) visitPurchase((app.screen.ScreenEvent) event);
        else if (event instanceof app.scores.LeaderboardEvent) visitRanking((app.scores.LeaderboardEvent) event);
        else if (event instanceof app.challenge.ui.ChallengeNavigationEvent) visitResult((app.challenge.ui.ChallengeNavigationEvent) event);
        else if (event instanceof app.countdown.UiEvent) visitReward((app.countdown.UiEvent) event);
        else if (event instanceof update.UpdateEvent) visitRound((update.UpdateEvent) event);
        else if (event instanceof word.WordEvent) visitScore((word.WordEvent) event);
        else if (event instanceof rounds.RoundEvent) visitSession((rounds.RoundEvent) event);
        else if (event instanceof suggestions.HomeScreenEvent) visitSetting((suggestions.HomeScreenEvent) event);
        else if (event instanceof app.ui2.UiEvent) visitStats((app.ui2.UiEvent) event);
        else if (event instanceof dictionary.ViewEvent) visitTeam((dictionary.ViewEvent) event);
        else if (event instanceof countdown.ui.GameEffect) visitTimer((countdown.ui.GameEffect) event);
        else if (event instanceof app.letters.model.PlaceholderState) visitToken((app.letters.model.PlaceholderState) event);
        else if (event instanceof wordlists.WordListEvent) visitTournament((wordlists.WordListEvent) event);
        else throw new kotlin.NoWhenBranchMatchedException();
    }
}
