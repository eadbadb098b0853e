/*
 * Contract that turns head-to-head game data plus its ChallengeState into a displayable
 * ResultWrapper.
 */
package headtohead3;

import display.ResultWrapper;

import uk.co.welvolor.countdown.domain.data.ChallengeState;
import uk.co.welvolor.countdown.domain.data.GameData;

public interface HeadToHeadFormatter {

    ResultWrapper format(GameData.HeadToHead data, ChallengeState state);
}
