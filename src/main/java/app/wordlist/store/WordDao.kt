package app.wordlist.store

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of UsefulWordsDatabase. In WordDaoImpl, the insert and update methods run blocking on
 * the calling thread.
 */
interface WordDao {
    suspend fun getListNames(str: String): List<String>

    suspend fun getListsByName(str: String): List<WordListItem>

    suspend fun getTopWords(str: String): List<UsefulWordItem>

    suspend fun getWordListStats(str: String): WordListStats?

    suspend fun getWords(str: String): List<UsefulWordItem>

    fun insertList(wordListItem: WordListItem)

    fun insertWord(usefulWordItem: UsefulWordItem)

    fun insertWords(list: List<UsefulWordItem>)

    fun observeListsFlow(): Flow<List<WordListItem>>

    fun observeListsLiveData(): LiveData<List<WordListItem>>

    fun updateLastSeen(str: String, j: Long)

    /** Removes the list [id] and its words. */
    fun deleteList(id: String)

    fun updateList(id: String, name: String, description: String)

    fun updateFavourite(id: String, favourite: Boolean)
}
