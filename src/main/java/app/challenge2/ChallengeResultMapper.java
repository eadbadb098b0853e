package app.challenge2;

import app.flow.Mapper;
import uk.co.welvolor.countdown.api.dto.ChallengeResultResponseDto;

/**
 * Maps the server's challenge result response to the result data shown on the result screen.
 */
public interface ChallengeResultMapper extends Mapper<ChallengeResultResponseDto, ChallengeResultData> {
}
