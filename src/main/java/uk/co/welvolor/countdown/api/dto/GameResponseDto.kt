/*
 * Wraps a deserialized game and converts it into RemoteGameData.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable
import countdown.mapper.CountdownMappersKt.toSinglePlayer
import permission.SharedConvertible
import uk.co.welvolor.countdown.domain.data.RemoteGameData

@Serializable
data class GameResponseDto(val game: GameDataDto) : SharedConvertible<RemoteGameData> {
    /**
     * Copies timestamp, player name and id from the game, then passes the whole game to
     * toSinglePlayer.
     */
    override fun toShared(): RemoteGameData = RemoteGameData(
        game.timestamp,
        game.playerName,
        game.playerId,
        toSinglePlayer(game)
    )
}
