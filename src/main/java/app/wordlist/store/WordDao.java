package app.wordlist.store;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Methods taking a Continuation are suspending and deliver their result through it. In
 * WordDaoImpl, the insert and update methods run blocking on the calling thread.
 */
public interface WordDao {
    Object getListNames(String str, Continuation continuation);

    Object getListsByName(String str, Continuation continuation);

    Object getTopWords(String str, Continuation continuation);

    Object getWordListStats(String str, Continuation continuation);

    Object getWords(String str, Continuation continuation);

    void insertList(WordListItem wordListItem);

    void insertWord(UsefulWordItem usefulWordItem);

    void insertWords(List list);

    Flow observeListsFlow();

    LiveData observeListsLiveData();

    void updateLastSeen(String str, long j);
}
