package app.deeplink;

/**
 * One callback per event type. Implementers must supply all 27 methods because none has a default.
 * Dispatch goes by the parameter type, not the method name. Several types share a simple name
 * (three UiEvent, two MenuEvent), so those parameters are fully qualified. Swapping an import
 * could silently bind the wrong type.
 */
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
}
