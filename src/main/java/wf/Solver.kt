/*
 * Shapes WordRepository queries for the search screens: solve turns letter counts into anagram
 * groups and splits out the exact anagrams and the one-letter-shorter words, while the other
 * methods pass one query through deduplication or filtering. findSuggestions queries by the word's
 * first three letters and keeps only words that start with them, because filterContaining matches
 * anywhere in a word; a word shorter than three letters is used whole. Every method suspends on
 * the repository, so it must be called from a coroutine.
 */
package wf

import anagrams.DetailedWordItem
import app.letters2.WordRepository
import app.letters2.WordUtils
import yf.Group

/** What a dictionary search finds for a word's letters, from the dictionary database. */
class Solver(private val words: WordRepository) {

    /** The anagram groups the letters make, longest first; the word's own anagrams; the words of one letter fewer. */
    suspend fun solve(letters: String): Solution {
        // Groups are deduplicated by alphagram before sorting because several rows can share one
        // alphagram; the longest alphagrams come first.
        val groups = WordUtils.transformAll(words.countLetters(letters))
            .distinctBy { it.alphagram }
            .sortedByDescending { it.alphagram.length }
            .map { Group(it.alphagram, it.anagrams) }
        // Only a group whose alphagram equals the input's sorted letters uses every letter, so its
        // words become the matches.
        val matches = groups.filter { it.alphagram == WordUtils.sortLetters(letters) }.flatMap { it.words }
        // Chosen by length alone, from groups already made of the input's letters: for a
        // five-letter input, every four-letter group.
        val bonusWords = groups.filter { it.alphagram.length == letters.length - 1 }.flatMap { it.words }
        // Groups, matches and bonusWords all come from the same deduplicated list, so a word
        // appears in matches or bonusWords only if its group is in groups.
        return Solution(groups, matches, bonusWords)
    }

    /** The words of [length] letters that hold every letter of [letters]. */
    suspend fun findWordsOfLength(letters: String, length: Int): List<String> =
        words.queryPrefix(letters, length).distinctBy { it.alphagram }.flatMap { it.anagrams }

    /** The words that hold [word] as it is written. */
    suspend fun searchWordSearch(word: String): List<DetailedWordItem> = words.filterContaining(word)

    /** Up to [limit] words that begin as [word] does (its first three letters). */
    suspend fun findSuggestions(word: String, limit: Int): List<String> =
        words.filterContaining(word.take(3)).filter { it.word.startsWith(word.take(3)) }.map { it.word }.take(limit)

    /** The stems of [word]: the words of one letter more, by the letter added. */
    suspend fun findWordDetails(word: String): WordDetails =
        WordUtils.matchSelection(words.queryPrefix(word, word.length + 1).distinctBy { it.alphagram }, word)
}

/** A search's results: [groups] the letters make, exact anagrams as [matches], and [bonusWords] of one letter fewer. */
data class Solution(val groups: List<Group>, val matches: List<String>, val bonusWords: List<String>)
