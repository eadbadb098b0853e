/*
 * Turns a PremiumDto into a PremiumInfo by mapping its state string to a PremiumState and copying
 * the expiry across unchanged.
 */
package fenrelin;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumInfo;
import premium.PremiumState;

import uk.co.welvolor.premium.repository.model.PremiumDto;

public final class PremiumMapperImpl implements PremiumMapper
{
    @Override
    public PremiumInfo mapPremium(PremiumDto dto) {
        // A null dto is rejected here, before any of its fields is read.
        Intrinsics.checkNotNullParameter(dto, "dto");
        String state = dto.getState();
        Object premiumState;

        // Unrecognised states fall through to None
        switch(state.hashCode()) {
            case -591252731:
                if (state.equals("EXPIRED")) {
                    premiumState = PremiumState.Expired;
                    break;
                }
            case 2402104:
                if (state.equals("NONE")) {
                    premiumState = PremiumState.None;
                    break;
                }
            case 1925346054:
                if (state.equals("ACTIVE")) {
                    premiumState = PremiumState.Active;
                    break;
                }
            default:
                premiumState = PremiumState.None;
        }

        return new PremiumInfo((PremiumState)premiumState, dto.getExpiry());
    }
}
