/*
 * Contract for turning a challenge dashboard DTO into the app's dashboard data.
 */
package challenges;

import app.challenge.ChallengeDashboardData;

import uk.co.welvolor.countdown.api.dto.ChallengeDashboardDto;

public interface DashboardMapper {
    ChallengeDashboardData map(ChallengeDashboardDto dashboardDto);
}
