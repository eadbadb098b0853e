/*
 * A one-method interface, so callers can supply a lambda or method reference wherever a decoder is
 * expected.
 */
package decoding;

import uk.co.welvolor.countdown.domain.data.RoundData;

/**
 * The older game flow's name for the round parser: app.domain.RoundDataParser implements it, with
 * decode doing what parseRound does ("T-<type>-V-<variantId>-T-<time>-S-<selection>" to a round,
 * or null).
 */
public interface RoundDecoder {
    RoundData decode(String data);
}
