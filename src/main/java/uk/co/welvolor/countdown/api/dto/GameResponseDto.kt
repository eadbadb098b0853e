package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable
import mapper.toSinglePlayer
import shared.SharedConvertible
import uk.co.welvolor.countdown.domain.data.RemoteGameData

@Serializable
data class GameResponseDto(val game: GameDataDto) : SharedConvertible {
    /**
     * Maps playerName to username and playerId to userId; the whole game also goes to
     * toSinglePlayer.
     */
    override fun toShared(): RemoteGameData = RemoteGameData(
        timestamp = game.timestamp,
        username = game.playerName,
        userId = game.playerId,
        gameData = game.toSinglePlayer()
    )
}
