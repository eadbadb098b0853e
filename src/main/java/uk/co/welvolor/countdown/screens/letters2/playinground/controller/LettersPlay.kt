/*
 * Builds the navigation directions that lead from the letters play screen either to word
 * declaration or to the solutions view. Each destination has a private data class implementing
 * NavDirections, which holds the values and packs them into a new Bundle under fixed string keys
 * whenever arguments is read. Because both classes are private, the companion factory methods are
 * the only way to create them, and callers see only the NavDirections type.
 */
package uk.co.welvolor.countdown.screens.letters2.playinground.controller

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.screens.letters2.declaringword.`WelvoTroContract$LettersDeclarationInput` as LettersDeclarationInput

/**
 * Nothing here is abstract and there is no instance state, so the class serves only as a holder
 * for the companion factories.
 */
abstract class LettersPlay {
    private data class LettersPlayToDeclare(
        private val declareLettersNotedWords: LettersDeclarationInput,
        private val declareLettersSelection: String,
        private val declareLettersTime: Int,
        private val declareLettersVariant: String,
        private val declareLettersGameId: Long,
        private val declareLettersGameSeq: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_declare_letters

        /**
         * A new Bundle is built on every read, so changes made to one returned Bundle do not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                @Suppress("UNCHECKED_CAST")
                if (Parcelable::class.java.isAssignableFrom(LettersDeclarationInput::class.java)) {
                    bundle.putParcelable("declare_letters_noted_words", declareLettersNotedWords as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LettersDeclarationInput::class.java)) {
                    bundle.putSerializable("declare_letters_noted_words", declareLettersNotedWords as Serializable)
                } else {
                    throw UnsupportedOperationException(LettersDeclarationInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys are plain literals, so renaming one changes what the receiving side has
                // to look up.
                bundle.putString("declare_letters_selection", declareLettersSelection)
                bundle.putInt("declare_letters_time", declareLettersTime)
                bundle.putString("declare_letters_variant", declareLettersVariant)
                bundle.putLong("declare_letters_game_id", declareLettersGameId)
                bundle.putInt("declare_letters_game_seq", declareLettersGameSeq)
                return bundle
            }
    }

    private data class LettersPlayToSolutions(
        private val viewSolutionsSelection: String,
        private val viewSolutionsVariant: String,
        private val viewSolutionsPlayerAnswer: String,
        private val viewSolutionsTime: Int,
        private val viewSolutionsGameId: Long,
        private val viewSolutionsGameSeq: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_view_solutions_letters

        /**
         * There is no object argument and no type check here, so this getter has no path that
         * throws.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("view_solutions_selection", viewSolutionsSelection)
                bundle.putString("view_solutions_variant", viewSolutionsVariant)
                bundle.putString("view_solutions_player_answer", viewSolutionsPlayerAnswer)
                bundle.putInt("view_solutions_time", viewSolutionsTime)
                bundle.putLong("view_solutions_game_id", viewSolutionsGameId)
                bundle.putInt("view_solutions_game_seq", viewSolutionsGameSeq)
                return bundle
            }
    }

    companion object {
        /**
         * The arguments are passed by position, so they must follow the constructor order. Letters
         * and variantId are both String, so swapping them would still compile.
         */
        fun toDeclare(
            declare: LettersDeclarationInput,
            letters: String,
            time: Int,
            variantId: String,
            talvoLixId: Long,
            talvoLixSeq: Int,
        ): NavDirections = LettersPlayToDeclare(
            declare,
            letters,
            time,
            variantId,
            talvoLixId,
            talvoLixSeq,
        )

        /**
         * Named arguments make the mapping explicit: word becomes the player answer, and both game
         * values keep their order.
         */
        fun toSolutions(
            letters: String,
            variantId: String,
            word: String,
            time: Int,
            talvoLixId: Long,
            talvoLixSeq: Int,
        ): NavDirections = LettersPlayToSolutions(
            viewSolutionsSelection = letters,
            viewSolutionsVariant = variantId,
            viewSolutionsPlayerAnswer = word,
            viewSolutionsTime = time,
            viewSolutionsGameId = talvoLixId,
            viewSolutionsGameSeq = talvoLixSeq,
        )
    }
}
