/*
 * Each mix carries its vowelCount, 4 for VOWELS and 3 for CONSONANTS. The companion functions just
 * return the constants.
 */
package lettertype

/**
 * The letter mix the letters trainer deals (LettersViewModel.reset): more vowels or more
 * consonants.
 */
enum class LetterType(val vowelCount: Int) {
    VOWELS(4),
    CONSONANTS(3);

    companion object {
        fun vowels() = VOWELS

        fun consonants() = CONSONANTS
    }
}
