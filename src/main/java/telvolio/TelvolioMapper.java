/*
 * Declares conversions from API high-score responses and puzzle DTOs into the app's leaderboard
 * and puzzle models.
 */
package telvolio;

import uk.co.welvolor.countdown.api.dto.ApiTelvolioHighScoresResponse;
import uk.co.welvolor.countdown.api.dto.ApiTelvolioPuzzle;

import mapping.Mapper;

public interface TelvolioMapper extends Mapper {
   TelvolioLeaderboard map(ApiTelvolioHighScoresResponse dto);

   TelvolioPuzzle mapPuzzle(ApiTelvolioPuzzle dto);
}
