package app.deeplink;

import update.UpdateEvent;

import word.WordEvent;

import countdown.ui.GameEffect;

import ui.model.NavigationEvent;

import wordgym.WordGymEvent;

import app.scorescreen.ScoreScreenAction;

import view.ViewEvent;

import wordlist.WordListEvent;

import app.stats.StatsNavAction;

import app.challenge.ui.ChallengeNavigationEvent;

import wordgame.ui.Placeholder;

import overview.model.DataSection;

import leaderboard.LeaderboardEvent;

import suggestions.HomeScreenEvent;

import feedback.FeedbackEvent;

import session.SessionEvent;

import app.letters.model.PlaceholderState;

import app.game.setup.GameSetupEvent;

import tournament.TournamentEvent;

import headtohead.HeadToHeadEvent;

/**
 * One callback per event type. Implementers must supply all 27 methods because none has a default.
 * Dispatch goes by the parameter type, not the method name. Several types share a simple name
 * (three UiEvent, two MenuEvent), so those parameters are fully qualified. Swapping an import
 * could silently bind the wrong type.
 */
public interface EventVisitor {
    void visitAchievement(HeadToHeadEvent headToHeadEvent);

    void visitChat(app.ui2.UiEvent uiEvent);

    void visitTelvafen(WordGymEvent wordGymEvent);

    void visitFeedback(FeedbackEvent feedbackEvent);

    void visitGame(app.menu.model.MenuEvent menuEvent);

    void visitInvite(StatsNavAction statsNavAction);

    void visitLetter(app.menu.MenuEvent menuEvent);

    void visitLobby(GameSetupEvent gameSetupEvent);

    void visitMatch(Placeholder placeholder);

    void visitMessage(app.tournament3.TournamentScreenEvent tournamentScreenEvent);

    void visitNotice(TournamentEvent tournamentEvent);

    void visitNumber(NavigationEvent navigationEvent);

    void visitPlayer(ScoreScreenAction scoreScreenAction);

    void visitProfile(DataSection dataSection);

    void visitPurchase(app.countdown.UiEvent uiEvent);

    void visitRanking(LeaderboardEvent leaderboardEvent);

    void visitResult(ChallengeNavigationEvent challengeNavigationEvent);

    void visitReward(app.screen.ScreenEvent screenEvent);

    void visitRound(UpdateEvent updateEvent);

    void visitScore(WordEvent wordEvent);

    void visitSession(SessionEvent session);

    void visitSetting(HomeScreenEvent homeScreenEvent);

    void visitStats(countdown.ui.state.UiEvent uiEvent);

    void visitTeam(ViewEvent viewEvent);

    void visitTimer(GameEffect gameEffect);

    void visitToken(PlaceholderState placeholderState);

    void visitTournament(WordListEvent wordListEvent);
}
