/*
 * Runs one round of a numbers puzzle: the board (slot values, the selected slot and the pending
 * operator) lives in a state flow. Picking a slot, then an operator, then a second slot combines
 * the two values: the first slot empties and the second takes the result. Each applied step pushes
 * the previous board onto a stack so it can be undone. Errors and the exact-target signal go out
 * through an unbounded channel. start must run first, since it sets the target and the starting
 * values that restart reuses.
 */
package app.numbers

import countdown.ui.Operation
import java.util.Stack
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.SharedPreferencesManager
import kotlin.math.abs

class NumberGameViewModel(private val prefs: SharedPreferencesManager) : NumbersInteractor {

    /**
     * Until start runs, the state has no target and an empty board.
     */
    private val state = MutableStateFlow(LetterRecord(null, null, null, listOf(), 0))
    private var history = Stack<LetterRecord>()
    private val sideEffects = Channel<Any>(Channel.UNLIMITED)
    private var target = 0
    private var values = listOf<Int?>()
    private var closest = 0

    /**
     * Read from preferences on every use, so a toggle takes effect on the next combination.
     */
    private val isChainMode get() = prefs.getBoolean("PREFS_CHAIN_MODE", false)

    override fun getSideEffects(): Channel<Any> = sideEffects

    override fun setChainMode(yes: Boolean) {
        prefs.putBoolean("PREFS_CHAIN_MODE", yes)
    }

    override suspend fun setOperator(operator: Operation) {
        val s = state.value
        if (s.selected == null) return
        // Pressing the active operator again clears it.
        if (s.operator == operator) {
            state.emit(s.copy(operator = null))
        } else {
            state.emit(s.copy(operator = operator))
        }
    }

    override suspend fun undo() {
        val s = state.value
        // Undo first drops a pending selection; only with nothing pending does it pop a step,
        // keeping the best result reached so far.
        if (s.operator != null || s.selected != null) {
            state.emit(s.copy(selected = null, operator = null))
        } else if (history.isNotEmpty()) {
            val previous = history.pop()
            state.emit(previous.copy(closest = closest))
        }
    }

    override fun getState() = state
    /**
     * Replays the stored starting board, not the current one, and keeps closest.
     */
    override suspend fun restart() = start(target, values, closest)

    override suspend fun selectIndex(index: Int) {
        val s = state.value
        if (s.selected == index) {
            return state.emit(s.copy(selected = null, operator = null))
        }

        // Empty slots cannot be selected.
        if (s.values[index] == null) return

        // Without an operator, tapping another slot only moves the selection.
        if (s.selected == null || s.operator == null) {
            return state.emit(s.copy(selected = index, operator = null))
        }

        // calculate the results.
        val subtotal1 = s.values[s.selected!!]!!
        val subtotal2 = s.values[index]!!
        var next: Int
        var error: String? = null
        when (s.operator!!) {
            Operation.Add -> {
                next = subtotal1 + subtotal2
            }
            Operation.Subtract -> {
                // Equal values are rejected too, e.g. 5 - 5, since zero is not positive.
                if (subtotal2 >= subtotal1) error = "Only positive numbers are allowed"
                next = subtotal1 - subtotal2
            }
            Operation.Multiply -> {
                next = subtotal1 * subtotal2
            }
            Operation.Divide -> {
                // For example, 7 / 2 leaves remainder 1 and is rejected.
                if (subtotal1 % subtotal2 != 0) error = "Fractions are not allowed"
                next = subtotal1 / subtotal2
            }
        }

        // On error the board, selection and operator stay as they were.
        if (error != null) {
            sideEffects.send(SideEffect.ShowError(error))
        }

        // otherwise apply the result.
        else {
            // If the new result is closer to the target, remember it
            if (abs(next - target) < abs(closest - target)) {
                closest = next
            }

            if (next == target) {
                closest = next
                sideEffects.send(SideEffect.Done)
            }

            // In chain mode, the result slot stays selected for the next operation.
            val selected = if (isChainMode) index else null
            // For example, [2, 5, null] with slot 0 + slot 1 becomes [null, 7, null].
            val values = s.values.mapIndexed { i, value ->
                if (i == s.selected) null
                else if (i == index) next
                else value
            }

            history.push(s.copy(selected = null, operator = null))
            state.emit(s.copy(selected = selected, operator = null, values = values, closest = closest))
        }
    }

    override suspend fun start(target: Int, values: List<Int?>, closest: Int) {
        // A new game discards all undo history.
        history = Stack()
        this.values = values
        this.target = target
        this.closest = closest
        state.emit(LetterRecord(target, null, null, values, closest))
    }
}
