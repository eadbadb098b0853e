/*
 * Fixes the generic Mapper so that it turns a HeadToHeadResultDto into a HeadToHeadResult.
 */
package headtohead3;

import app.flow.Mapper;
import uk.co.welvolor.countdown.api.dto.HeadToHeadResultDto;

public interface DtoMapper extends Mapper<HeadToHeadResultDto, HeadToHeadResult> {}
