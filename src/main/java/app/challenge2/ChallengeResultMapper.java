package app.challenge2;

import app.flow.Mapper;
import uk.co.welvolor.countdown.api.dto.ChallengeResultResponseDto;

/**
 * Mapper is untyped here, so implementations cast their input and a wrong type fails only at
 * runtime.
 */
public interface ChallengeResultMapper extends Mapper<ChallengeResultResponseDto, ChallengeResultData> {
}
