/*
 * The board contract: start seeds the board with a target, tile values and the closest value, then
 * selectIndex, setOperator and undo change it. getState gives the current board, and refusals or
 * completion come through the getSideEffects channel.
 */
package app.numbers

import countdown.ui.Operation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/**
 * The numbers board a round is played on: tiles, the selected tile and operation, and the closest
 * value reached (NumberGameViewModel; NumbersViewModel drives it).
 */
interface NumbersInteractor {
    /**
     * A Channel, not a flow: each side effect goes to a single receiver, once.
     */
    fun getSideEffects(): Channel<Any>
    fun setChainMode(yes: Boolean)
    suspend fun setOperator(operator: Operation)
    suspend fun undo()
    fun getState(): StateFlow<LetterRecord>
    suspend fun restart()
    suspend fun selectIndex(index: Int)
    suspend fun start(target: Int, values: List<Int?>, closest: Int)
}

/** The board: target, selected tile index, selected operation, tile values (null = used), closest value reached. */
data class LetterRecord(
    val target: Int?,
    val selected: Int?,
    val operator: Operation?,
    val values: List<Int?>,
    val closest: Int,
)

/** What the board reports: a refused operation, or the target reached. */
sealed class SideEffect {
    data class ShowError(val error: String) : SideEffect()
    object Done : SideEffect()
}
