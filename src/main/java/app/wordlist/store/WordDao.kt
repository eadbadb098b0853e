/*
 * Reads (list names, lists, words, stats) are suspend calls. Inserts and updates are plain calls
 * that block the calling thread, so callers must run them off the main thread. The list catalogue
 * can be watched either as a Flow or as LiveData.
 */
package app.wordlist.store

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of UsefulWordsDatabase. In WordDaoImpl, the insert and update methods run blocking on
 * the calling thread.
 */
interface WordDao {
    suspend fun getListNames(id: String): List<String>

    suspend fun getListsByName(name: String): List<WordListItem>

    suspend fun getTopWords(parentListID: String): List<UsefulWordItem>

    /**
     * Unlike the other reads, the result is nullable, so callers must handle null.
     */
    suspend fun getWordListStats(parentListID: String): WordListStats?

    suspend fun getWords(parentListID: String): List<UsefulWordItem>

    fun insertList(wordListItem: WordListItem)

    fun insertWord(usefulWordItem: UsefulWordItem)

    /**
     * The bulk form of insertWord, taking a whole list in one call.
     */
    fun insertWords(list: List<UsefulWordItem>)

    fun observeListsFlow(): Flow<List<WordListItem>>

    fun observeListsLiveData(): LiveData<List<WordListItem>>

    fun updateLastSeen(id: String, lastSeen: Long)

    /** Removes the list [id] and its words. */
    fun deleteList(id: String)

    fun updateList(id: String, name: String, description: String)

    fun updateFavourite(id: String, favourite: Boolean)
}
