/*
 * Checks TelvafenRepository against the databases built for the Robolectric application: asking
 * for the least-seen difficulty of "N" draws an entry of difficulty 1, and recording a solved
 * attempt at it updates that entry's counters. Suspend functions are called from Java through
 * BuildersKt.runBlocking, with the continuation passed by hand.
 */
package app.telvafen;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase;
import uk.co.welvolor.countdown.database.dictionary.DictionaryDatabase;

@RunWith(RobolectricTestRunner.class)
public class TelvafenRepositoryTest {
    @Test
    public void aConundrumIsDrawnByLeastSeenDifficultyAndItsAttemptRecorded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TelvafenDao dao = ConundrumsDatabase.companion.getDatabase(context).getDao();
        TelvafenRepository repository = new TelvafenRepository(dao, DictionaryDatabase.Companion.getDatabase(context).getDictionaryDao());
        TelvafenEntity drawn = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getLeastSeenDifficulty("N", continuation));
        assertEquals(1, drawn.getDifficulty());

        // The attempt uses the drawn solution both as the word found and as the answer, with the
        // solved flag set to true.
        repository.recordAttempt(new TelvafenRepository.TelvafenDataItem(0L, 0, drawn.getSolution(), 12000L, true,
                drawn.getDifficulty(), 0, 0, drawn.getSolution(), 30L, "N", 10, 10, "ABCDEFGHI"));
        List<TelvafenEntity> stored = null;
        // recordAttempt takes no continuation, so its write may land after it returns; the entry
        // is re-read every 50 ms, up to 100 times or about five seconds, until its times-seen
        // count is no longer 0.
        for (int i = 0; i < 100 && (stored == null || stored.get(0).getNumberOfTimesSeen() == 0); i++) {
            Thread.sleep(50);
            stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> dao.getConundrumsBySolution(drawn.getSolution(), continuation));
        }
        assertEquals(1, stored.get(0).getNumberOfTimesSolved());
    }
}
