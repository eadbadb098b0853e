/*
 * Wraps a dictionary DAO in suspend functions, and every query runs inside
 * withContext(Dispatchers.Default). Most queries turn the input into 26 counts, one per uppercase
 * letter A to Z, and pass them by position to a DAO method. lookupWords joins two results into a
 * LettersSolutionModel: the words from countLetters, and the one-letter-longer words from
 * queryPrefix after WordUtils.matchSelection filters them. findWithWildcard runs lookupWords once
 * for each letter put in place of '?', merges the words and stores the sorted list in the cache
 * map under the raw pattern. findByLetters runs countWords before its own query and feeds that
 * result into it. The DAO is held in a field and used by every query, and the cache map is the
 * only other state the methods use.
 */
package app.letters2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.welvolor.countdown.database.dictionary.DictionaryDatabase

/**
 * Repository for dictionary queries, all run on the default dispatcher.
 */
class WordRepository(
    context: Context
) {

    private
    var wordList =
        ArrayList<String>()

    /**
     * Fetched once when the repository is built, then used by every query method, so all queries
     * go through this one DAO object.
     */
    private
    val dao =
        DictionaryDatabase
            .getInstance(context)
            .dictionaryDao


    /**
     * Makes two separate DAO queries, one through countLetters and one through queryPrefix. Each
     * helper opens its own withContext on the same dispatcher that this block already runs on.
     */
    suspend fun lookupWords(
        letters: String
    ): LettersSolutionModel =

        withContext(
            Dispatchers.Default
        ) {

            // Words built from the given letters, as returned by getWordsFromLetters, after
            // WordUtils.transformAll. This becomes the first constructor argument of the model.
            val primary =
                WordUtils.transformAll(
                    countLetters(
                        letters
                    )
                )

            // Asks for words exactly one letter longer than the input. For "TEA" (3 letters) the
            // length passed is 4, so the query wants 4-letter words holding a T, an E and an A.
            val secondary =
                queryPrefix(
                    letters,
                    letters.length + 1
                )

            // The longer words are filtered against the original letters before they go into the
            // model. The longer words themselves are never returned directly.
            val selection =
                WordUtils.matchSelection(
                    secondary,
                    letters
                )

            // The arguments are positional: the first is the direct words and the second is the
            // filtered longer words.
            LettersSolutionModel(
                primary,
                selection
            )

        }

    /**
     * The count is case-sensitive and covers only 'A' to 'Z'. Lowercase letters, digits and '?'
     * add nothing. For "BANANA" the counts are A=3, B=1, N=2 and 0 for the other 23 letters. An
     * empty string sends 26 zeros.
     */
    suspend fun countLetters(
        letters: String
    ) =

        withContext(
            Dispatchers.Default
        ) {

            // Each count is a separate pass over the string, so the input is scanned 26 times.
            val aCount =
                letters.count { it == 'A' }

            val bCount =
                letters.count { it == 'B' }

            val cCount =
                letters.count { it == 'C' }

            val dCount =
                letters.count { it == 'D' }

            val eCount =
                letters.count { it == 'E' }

            val fCount =
                letters.count { it == 'F' }

            val gCount =
                letters.count { it == 'G' }

            val hCount =
                letters.count { it == 'H' }

            val iCount =
                letters.count { it == 'I' }

            val jCount =
                letters.count { it == 'J' }

            val kCount =
                letters.count { it == 'K' }

            val lCount =
                letters.count { it == 'L' }

            val mCount =
                letters.count { it == 'M' }

            val nCount =
                letters.count { it == 'N' }

            val oCount =
                letters.count { it == 'O' }

            val pCount =
                letters.count { it == 'P' }

            val qCount =
                letters.count { it == 'Q' }

            val rCount =
                letters.count { it == 'R' }

            val sCount =
                letters.count { it == 'S' }

            val tCount =
                letters.count { it == 'T' }

            val uCount =
                letters.count { it == 'U' }

            val vCount =
                letters.count { it == 'V' }

            val wCount =
                letters.count { it == 'W' }

            val xCount =
                letters.count { it == 'X' }

            val yCount =
                letters.count { it == 'Y' }

            val zCount =
                letters.count { it == 'Z' }

            // The counts are passed by position, A to Z. Their order must match the parameter
            // order of getWordsFromLetters.
            return@withContext dao.getWordsFromLetters(
                aCount,
                bCount,
                cCount,
                dCount,
                eCount,
                fCount,
                gCount,
                hCount,
                iCount,
                jCount,
                kCount,
                lCount,
                mCount,
                nCount,
                oCount,
                pCount,
                qCount,
                rCount,
                sCount,
                tCount,
                uCount,
                vCount,
                wCount,
                xCount,
                yCount,
                zCount
            )

        }

    /**
     * Reads dao.size on the default dispatcher and returns it unchanged. Its type is whatever that
     * property declares.
     */
    suspend fun getWordCount() =

        withContext(
            Dispatchers.Default
        ) {

            dao.size
        }

    /**
     * Sends the same per-letter counts as countLetters, but to getMaxLengthFromLetters instead of
     * getWordsFromLetters.
     */
    suspend fun countWords(
        letters: String
    ) =

        withContext(
            Dispatchers.Default
        ) {

            val aCount =
                letters.count { it == 'A' }

            val bCount =
                letters.count { it == 'B' }

            val cCount =
                letters.count { it == 'C' }

            val dCount =
                letters.count { it == 'D' }

            val eCount =
                letters.count { it == 'E' }

            val fCount =
                letters.count { it == 'F' }

            val gCount =
                letters.count { it == 'G' }

            val hCount =
                letters.count { it == 'H' }

            val iCount =
                letters.count { it == 'I' }

            val jCount =
                letters.count { it == 'J' }

            val kCount =
                letters.count { it == 'K' }

            val lCount =
                letters.count { it == 'L' }

            val mCount =
                letters.count { it == 'M' }

            val nCount =
                letters.count { it == 'N' }

            val oCount =
                letters.count { it == 'O' }

            val pCount =
                letters.count { it == 'P' }

            val qCount =
                letters.count { it == 'Q' }

            val rCount =
                letters.count { it == 'R' }

            val sCount =
                letters.count { it == 'S' }

            val tCount =
                letters.count { it == 'T' }

            val uCount =
                letters.count { it == 'U' }

            val vCount =
                letters.count { it == 'V' }

            val wCount =
                letters.count { it == 'W' }

            val xCount =
                letters.count { it == 'X' }

            val yCount =
                letters.count { it == 'Y' }

            val zCount =
                letters.count { it == 'Z' }

            // The same A to Z positional order as the other queries. This result is passed
            // straight through to findByLetters, which uses it as the first argument of its query.
            return@withContext dao.getMaxLengthFromLetters(
                aCount,
                bCount,
                cCount,
                dCount,
                eCount,
                fCount,
                gCount,
                hCount,
                iCount,
                jCount,
                kCount,
                lCount,
                mCount,
                nCount,
                oCount,
                pCount,
                qCount,
                rCount,
                sCount,
                tCount,
                uCount,
                vCount,
                wCount,
                xCount,
                yCount,
                zCount
            )

        }

    /**
     * Needs two DAO round trips in a fixed order. countWords must finish first, because its result
     * becomes the leading argument of getWordsOfLengthFromLetters. The 26 counts are then worked
     * out a second time here, so the string is scanned 52 times in all.
     */
    suspend fun findByLetters(
        letters: String
    ) =

        withContext(
            Dispatchers.Default
        ) {

            // Nested withContext on the same dispatcher. Whatever getMaxLengthFromLetters returns,
            // including a null or 0 for letters that match nothing, is passed on unchanged.
            val countWords =
                countWords(letters)

            val aCount =
                letters.count { it == 'A' }

            val bCount =
                letters.count { it == 'B' }

            val cCount =
                letters.count { it == 'C' }

            val dCount =
                letters.count { it == 'D' }

            val eCount =
                letters.count { it == 'E' }

            val fCount =
                letters.count { it == 'F' }

            val gCount =
                letters.count { it == 'G' }

            val hCount =
                letters.count { it == 'H' }

            val iCount =
                letters.count { it == 'I' }

            val jCount =
                letters.count { it == 'J' }

            val kCount =
                letters.count { it == 'K' }

            val lCount =
                letters.count { it == 'L' }

            val mCount =
                letters.count { it == 'M' }

            val nCount =
                letters.count { it == 'N' }

            val oCount =
                letters.count { it == 'O' }

            val pCount =
                letters.count { it == 'P' }

            val qCount =
                letters.count { it == 'Q' }

            val rCount =
                letters.count { it == 'R' }

            val sCount =
                letters.count { it == 'S' }

            val tCount =
                letters.count { it == 'T' }

            val uCount =
                letters.count { it == 'U' }

            val vCount =
                letters.count { it == 'V' }

            val wCount =
                letters.count { it == 'W' }

            val xCount =
                letters.count { it == 'X' }

            val yCount =
                letters.count { it == 'Y' }

            val zCount =
                letters.count { it == 'Z' }

            // countWords goes first and the 26 counts follow in A to Z order. The order must match
            // getWordsOfLengthFromLetters.
            dao.getWordsOfLengthFromLetters(
                countWords,
                aCount,
                bCount,
                cCount,
                dCount,
                eCount,
                fCount,
                gCount,
                hCount,
                iCount,
                jCount,
                kCount,
                lCount,
                mCount,
                nCount,
                oCount,
                pCount,
                qCount,
                rCount,
                sCount,
                tCount,
                uCount,
                vCount,
                wCount,
                xCount,
                yCount,
                zCount
            )

        }

    /**
     * Narrows the search in two stages. The DAO is queried by the first three characters, and then
     * the result is filtered in memory for the whole input.
     */
    suspend fun filterContaining(
        word: String
    ) =

        withContext(
            Dispatchers.Default
        ) {

            // take(3) returns the whole string when it is shorter than 3, so "ST" queries with
            // "ST". An empty input queries with "".
            dao.getWordsByPrefix(word.take(3))

                .filter {

                    // The match is case-sensitive and may occur anywhere in the word. For input
                    // "STAR", the rows come from the prefix "STA" and only those whose word holds
                    // "STAR" are kept. An empty input keeps every row, because every string
                    // contains "".
                    it.word.contains(word)
                }
        }

    /**
     * Looks up the group of words stored under the sorted-letter key. The result is null when the
     * DAO returns null, and otherwise the group after WordUtils.transformAll.
     */
    suspend fun findByKey(
        letters: String
    ) =

        withContext(
            Dispatchers.Default
        ) {

            // isValidWord builds its key with the same WordUtils.sortLetters call, so both methods
            // look rows up by the same form of key.
            dao.getWordsByAlphagram(
                WordUtils.sortLetters(letters)
            )

                ?.let(
                    WordUtils::transformAll
                )
        }

    /**
     * The four bounds go through unchecked and in this order. A min above max, or the same for the
     * unique bounds, reaches the DAO as given.
     */
    suspend fun queryRange(
        min: Int,
        max: Int,
        minUnique: Int,
        maxUnique: Int
    ) =

        withContext(
            Dispatchers.Default
        ) {

            dao.getRandomWords(
                min,
                max,
                minUnique,
                maxUnique
            )
        }

    /**
     * Both arguments go by position to getWordsInRankRange, unchanged and in the order given.
     */
    suspend fun queryPair(
        length1: Int,
        length2: Int
    ) =

        withContext(
            Dispatchers.Default
        ) {

            dao.getWordsInRankRange(
                length1,
                length2
            )
        }

    /**
     * Returns true only when both checks pass: the word can be built from the letters, and the
     * word is listed among the anagrams stored under its own sorted key.
     */
    suspend fun isValidWord(
        letters: String,
        word: String
    ): Boolean =

        withContext(
            Dispatchers.Default
        ) {

            // Checked first, so a word that cannot be formed from the letters returns false
            // without touching the database.
            if (
                WordUtils.canBuildFrom(
                    word,
                    letters
                )
            ) {

                // The "== true" turns every null case into false. That covers no row for the key
                // and a null anagrams value.
                dao.getWordByAlphagram(
                    WordUtils.sortLetters(
                        word
                    )
                )
                    ?.anagrams
                    ?.contains(word) == true

            } else {
                false
            }
        }

    /*
     * Wildcard results, keyed by the pattern.
     */
    val cache =
        LinkedHashMap<
                String,
                List<String>
                >()

    /*
     * Tries every letter in place of '?' and collects the matches.
     */
    suspend fun findWithWildcard(
        letters: String
    ): SolutionsByLength =

        withContext(
            Dispatchers.Default
        ) {

            // A pattern seen before returns its cached list at once and skips all 26 lookups.
            // Because the key is the exact input string, "A?T" and "a?t" are cached separately.
            cache[letters]
                ?.let {

                    return@withContext SolutionsByLength(
                        letters,
                        it
                    )

                }

            // A set, so a word found through more than one substitution is stored once.
            // mutableSetOf keeps insertion order, which the stable sort below relies on for ties.
            val results =
                mutableSetOf<String>()

            // Always 26 passes. replace puts the same letter in for every '?', so "??T" tries
            // "AAT", "BBT" and so on, never mixed pairs. A pattern with no '?' runs the same
            // lookup 26 times, and the set merges the identical results.
            for (letter in "ABCDEFGHIJKLMNOPQRSTUVWXYZ") {

                val substituted =
                    letters.replace(
                        '?',
                        letter
                    )

                lookupWords(
                    substituted
                )

                // allWords must be a List at run time for this cast to succeed. Otherwise a
                // ClassCastException ends the whole wildcard search.
                val lookup =
                    lookupWords(
                        substituted
                    )

                // sortedByDescending is stable, so words of equal length keep their first-found
                // order. Words found with 'A' come before those first found with 'B'.
                results.addAll(
                    lookup.allWords as List<String>
                )

            }

            // The cache key is the raw pattern, including its '?' characters, not any substituted
            // string. The words go longest first (as each lookup gives them), since SolutionsByLength
            // takes the first word's length as the longest.
            cache[letters] =
                results.sortedByDescending { it.length }

            // A fresh sort of the same set, so the returned list and the cached list are separate
            // lists with equal contents.
            SolutionsByLength(
                letters,
                results.sortedByDescending { it.length }
            )

        }

    /**
     * The result holds the words of exactly length letters that contain every letter of prefix
     * (the stems: the selection plus one letter when callers pass its length plus one).
     */
    suspend fun queryPrefix(
        prefix: String,
        length: Int
    ) =

        withContext(
            Dispatchers.Default
        ) {

            // Only uppercase A to Z are counted, as in countLetters. For prefix "TEA" with length
            // 4, the query gets 4, then A=1, E=1, T=1 in their alphabet positions and 0 elsewhere.
            val aCount = prefix.count { it == 'A' }
            val bCount = prefix.count { it == 'B' }
            val cCount = prefix.count { it == 'C' }
            val dCount = prefix.count { it == 'D' }
            val eCount = prefix.count { it == 'E' }
            val fCount = prefix.count { it == 'F' }
            val gCount = prefix.count { it == 'G' }
            val hCount = prefix.count { it == 'H' }
            val iCount = prefix.count { it == 'I' }
            val jCount = prefix.count { it == 'J' }
            val kCount = prefix.count { it == 'K' }
            val lCount = prefix.count { it == 'L' }
            val mCount = prefix.count { it == 'M' }
            val nCount = prefix.count { it == 'N' }
            val oCount = prefix.count { it == 'O' }
            val pCount = prefix.count { it == 'P' }
            val qCount = prefix.count { it == 'Q' }
            val rCount = prefix.count { it == 'R' }
            val sCount = prefix.count { it == 'S' }
            val tCount = prefix.count { it == 'T' }
            val uCount = prefix.count { it == 'U' }
            val vCount = prefix.count { it == 'V' }
            val wCount = prefix.count { it == 'W' }
            val xCount = prefix.count { it == 'X' }
            val yCount = prefix.count { it == 'Y' }
            val zCount = prefix.count { it == 'Z' }

            // The counts are passed by position after length, A to Z. Their order must match
            // getWordsOfLengthContaining.
            WordUtils.transformAll(

                dao.getWordsOfLengthContaining(
                    length,
                    aCount,
                    bCount,
                    cCount,
                    dCount,
                    eCount,
                    fCount,
                    gCount,
                    hCount,
                    iCount,
                    jCount,
                    kCount,
                    lCount,
                    mCount,
                    nCount,
                    oCount,
                    pCount,
                    qCount,
                    rCount,
                    sCount,
                    tCount,
                    uCount,
                    vCount,
                    wCount,
                    xCount,
                    yCount,
                    zCount
                )
            )

        }

}
