/*
 * Contract for fetching a TournamentOutcome and for converting a HeadToHeadResult into one.
 */
package headtohead3;

import app.tournament3.TournamentOutcome;

public interface ChallengeRepository {

    public TournamentOutcome getChallenge();

    public TournamentOutcome toChallenge(final HeadToHeadResult result);
}
