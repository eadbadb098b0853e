/*
 * Declares a single mapping from a repository premium record to a PremiumInfo.
 */
package fenrelin;

import premium.PremiumInfo;

import uk.co.welvolor.premium.repository.model.PremiumDto;

public interface PremiumMapper
{
    PremiumInfo mapPremium(PremiumDto dto);
}
