// Stand-in for the game server (not rebuilt): deals the rounds of the games it hands out (challenges, head-to-heads).
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlin.random.Random

/**
 * Deals unplayed rounds in the IncompleteRoundDataDto shape from a format ("L,L,N,C" or "LLNC"),
 * a variant (N, F, M, D, J) and a round length, following the rules of the app's own generators:
 * letter counts and vowel limits by variant, 0-4 large numbers, targets by variant.
 */
internal class GameRounds {

    /** Conundrum answers by length: the seed below and each answer found in a posted game. */
    private val conundrumWords = sortedSetOf(*SEED_CONUNDRUM_WORDS)

    fun deal(format: String, variantId: String, roundLength: Long, random: Random): List<JsonObject> =
        format.filter { it == 'L' || it == 'N' || it == 'C' }.map { type ->
            val round = json("formatIdentifier" to type.toString(), "timeLimit" to roundLength.toInt(), "variantId" to variantId)
            when (type) {
                'L' -> round.with("lettersSelection" to letters(variantId, random))
                'N' -> numbers(variantId, random).let { (selection, target) ->
                    round.with("numbersSelection" to selection, "numbersTarget" to target)
                }
                else -> round.with("telvafenSelection" to conundrum(variantId, random))
            }
        }

    /** Learns the answers of the conundrum rounds ("C", answers in maxesList) of a posted game. */
    fun learn(rounds: List<JsonObject>) {
        rounds.filter { it.strOrNull("formatIdentifier") == "C" }.flatMap { it.strings("maxesList") }
            .map { it.trim().uppercase() }.filter { it.length >= 7 && it.all(Char::isLetter) }
            .forEach { conundrumWords.add(it) }
    }

    fun letters(variantId: String, random: Random): String {
        // Tiles, most vowels and most consonants: Mini 7, Deca 10, Jokerdown 8 and a '?', else 9.
        val (count, maxVowels, maxConsonants) = when (variantId) {
            "M" -> Triple(7, 4, 5)
            "D" -> Triple(10, 5, 7)
            "J" -> Triple(8, 4, 5)
            else -> Triple(9, 5, 6)
        }
        val vowels = random.nextInt(count - maxConsonants, maxVowels + 1)
        val tiles = List(vowels) { VOWELS[random.nextInt(VOWELS.length)] } +
            List(count - vowels) { CONSONANTS[random.nextInt(CONSONANTS.length)] }
        return tiles.shuffled(random).joinToString("") + if (variantId == "J") "?" else ""
    }

    private fun numbers(variantId: String, random: Random): Pair<List<Int>, Int> {
        val large = if (variantId == "M") listOf(50, 40, 30, 20) else listOf(100, 75, 50, 25)
        val count = when (variantId) { "M" -> 5; "D" -> 7; else -> 6 }
        val largeCount = random.nextInt(0, 5)
        val small = ((1..10) + (1..10)).shuffled(random)
        val selection = large.shuffled(random).take(largeCount) + small.take(count - largeCount)
        val target = when (variantId) {
            "M" -> random.nextInt(51, 250)
            "D" -> random.nextInt(1001, 2500)
            "F" -> reachableTarget(selection, random)
            else -> random.nextInt(101, 1000)
        }
        return selection to target
    }

    /** Fun variant: a target of 101-999 made by combining the numbers in a random order. */
    private fun reachableTarget(selection: List<Int>, random: Random): Int {
        while (true) {
            val order = selection.shuffled(random)
            var value = order.first()
            for (next in order.drop(1)) {
                value = when (random.nextInt(4)) {
                    0 -> value + next
                    1 -> if (value > next) value - next else value + next
                    2 -> value * next
                    else -> if (value % next == 0) value / next else value + next
                }
                if (value in 101..999) return value
                if (value > 100_000) break
            }
        }
    }

    private fun conundrum(variantId: String, random: Random): String {
        val length = when (variantId) { "M" -> 7; "D" -> 10; else -> 9 }
        val words = conundrumWords.filter { it.length == length }.ifEmpty { conundrumWords.filter { it.length == 9 } }
        return words[random.nextInt(words.size)]
    }

    private companion object {
        const val VOWELS = "AAAAAAAAAAAAAAAEEEEEEEEEEEEEEEEEEEEEIIIIIIIIIIIIIOOOOOOOOOOOOOUUUUU"
        const val CONSONANTS = "BBCCCDDDDDDFFGGGHHJKLLLLLMMMMNNNNNNNNPPPPQRRRRRRRRSSSSSSSSSTTTTTTTTTVWXYZ"

        /** Seed data: a few conundrum answers per length, so that a dealt conundrum has a word. */
        val SEED_CONUNDRUM_WORDS = arrayOf(
            "CABINET", "HARMONY", "PICTURE",
            "ADVENTURE", "BLUEPRINT", "CHOCOLATE", "LANDSCAPE",
            "LIGHTHOUSE", "WATERPROOF",
        )
    }
}
