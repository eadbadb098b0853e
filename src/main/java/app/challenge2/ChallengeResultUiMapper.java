/*
 * Converts ChallengeResultData into the Outcome.Result model shown on the result screen.
 */
package app.challenge2;

import app.countdown.Outcome;

public interface ChallengeResultUiMapper {
    Outcome.Result toUiModel(ChallengeResultData data);
}
