/*
 * Keeps word lists and their words in WordDao, and exposes every list both as LiveData and as a
 * Flow. Each method that creates a list writes the list row first. It then writes word rows whose
 * last field carries that list's id, so the parent exists before its words. Most writes move DAO
 * work onto Dispatchers.IO with withContext; saveList gets this through insertGroup and
 * insertWords.
 */
package app.wordlist.store

import anagrams.DetailedWordItem
import app.letters2.WordUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import solver.model.SharedSolutionModel

class WordsRepository(private val wordsDao: WordDao) {
    private val _listsLD = wordsDao.observeListsLiveData()
    val wordFlow = wordsDao.observeListsFlow()
    /** Every word list, as the list manager shows them. */
    val lists get() = _listsLD

    suspend fun addWords(filename:String, desc:String, list: List<SharedSolutionModel>){
        withContext(Dispatchers.IO){
            val newId =UUID.randomUUID().toString()
            insertGroup(WordListItem(newId,filename,desc,System.currentTimeMillis(),true,0L))
            // Both score fields take the model's score, and the count and lastSeen fields start at
            // zero.
            val usefulWords = list.map {
                UsefulWordItem(it.alphagram, it.score, it.score, 0, 0L, newId)
            }
            insertWords(usefulWords)
        }
    }

    /** A new list named [name] holding [words] (each stored by its sorted letters). */
    suspend fun saveList(name: String, description: String, words: List<String>) {
        val id = UUID.randomUUID().toString()
        insertGroup(WordListItem(id, name, description, System.currentTimeMillis(), true, 0L))
        // Words are stored by their sorted letters with zero scores, so anagrams such as "tea" and
        // "eat" get the same stored key.
        insertWords(words.map { UsefulWordItem(WordUtils.sortLetters(it), 0, 0, 0, 0L, id) })
    }

    suspend fun deleteList(id: String) = withContext(Dispatchers.IO) { wordsDao.deleteList(id) }

    suspend fun updateList(id: String, name: String, description: String) =
        withContext(Dispatchers.IO) { wordsDao.updateList(id, name, description) }

    suspend fun setListChecked(id: String, checked: Boolean) =
        withContext(Dispatchers.IO) { wordsDao.updateFavourite(id, checked) }

    suspend fun insertWords(list: List<UsefulWordItem>){
        withContext(Dispatchers.IO){
            wordsDao.insertWords(list)
        }
    }
    suspend fun recordGymMisses(list: List<DetailedWordItem>){
        withContext(Dispatchers.IO){
            //check to see if gym miss list exists
            if (wordsDao.getListsByName("Word Gym Misses").isEmpty()) wordsDao.insertList( WordListItem("wordgymmisses","Word Gym Misses",
                "Words missed in the gym", 0L, true, 0L))
            // The list is looked up by name again instead of using the fixed id. This reuses an
            // existing list with that name even if its id differs, and when several lists match,
            // the first one wins.
            val listID = wordsDao.getListsByName("Word Gym Misses").first().id
            list.forEach {
                wordsDao.insertWord(UsefulWordItem(it.alphagram, it.score, it.score, 0, 0L, listID))
            }
        }
    }
    suspend fun loadWordsFor(name:String): List<UsefulWordItem> {
        return wordsDao.getWords(name)
    }
    suspend fun findOldestWord(name:String): UsefulWordItem? {
        // The word with the smallest lastSeen is the one seen longest ago; the result is null when
        // getTopWords returns nothing.
        return wordsDao.getTopWords(name).minByOrNull {
                it.lastSeen
            }
    }

    suspend fun getListNameOrEmpty(id:String): String {
       // Callers get "" rather than null when no list has that id.
       return wordsDao.getListNames(id).firstOrNull() ?: ""
    }
    suspend fun loadGroup(name:String): WordListStats? {
        return withContext(Dispatchers.IO){
            wordsDao.getWordListStats(name)
        }
    }
    suspend fun saveWord(word: UsefulWordItem) {
        withContext(Dispatchers.IO){
            wordsDao.insertWord(word)
            // The parent list's last-used time is set to the lastSeen of the word just saved.
            updateLastUsed(word.parentListID, word.lastSeen)
        }
    }

    suspend fun insertGroup(group:WordListItem){
        withContext(Dispatchers.IO){
            wordsDao.insertList(group)
        }
    }
    suspend fun updateLastUsed(id:String, last_used: Long){
        withContext(Dispatchers.IO){
            wordsDao.updateLastSeen(id,last_used)
        }
    }
}
