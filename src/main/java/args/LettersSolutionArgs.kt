/*
 * Holds the solutions screen's arguments and rebuilds them from a navigation Bundle in fromBundle,
 * which checks every key before it reads any, so a partly filled bundle fails as a whole.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The solutions screen's navigation arguments, under the names the directions to it write
 * (view_solutions_*): the letters, the round's variant, the declared word, the time, the local game id
 * and the round's sequence number. All are required.
 */
data class LettersSolutionArgs(
    val selectionString: String,
    val extraSelection: String,
    val selectedWord: String,
    val time: Int,
    val localGameId: Long,
    val gameSeq: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LettersSolutionArgs {
            fun required(key: String) = require(bundle.containsKey(key)) { "Required argument \"$key\" is missing" }
            // All six keys are checked first, and the first absent one throws
            // IllegalArgumentException naming it, so the Int and Long reads below never fall back
            // to their default of 0 for a missing key.
            listOf("selection", "variant", "player_answer", "time", "game_id", "game_seq").forEach { required("view_solutions_$it") }
            return LettersSolutionArgs(
                requireNotNull(bundle.getString("view_solutions_selection")),
                requireNotNull(bundle.getString("view_solutions_variant")),
                requireNotNull(bundle.getString("view_solutions_player_answer")),
                bundle.getInt("view_solutions_time"),
                bundle.getLong("view_solutions_game_id"),
                bundle.getInt("view_solutions_game_seq"),
            )
        }
    }
}
