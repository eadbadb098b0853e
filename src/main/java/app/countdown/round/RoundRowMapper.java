package app.countdown.round;

import java.util.List;

import uk.co.welvolor.countdown.domain.data.GameData;

/**
 * Maps a {@link GameData} into the display rows.
 */
public interface RoundRowMapper {
/**
 * Every element returned is one of the four kinds RoundRow permits.
 */
List<RoundRow> toRoundRows(GameData data);
}
