package uk.co.welvolor.countdown.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import anagrams.DetailedWordItem;
import app.letters2.WordRepository;
import app.telvafen.TelvafenDao;
import app.telvafen.TelvafenEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase;
import uk.co.welvolor.countdown.database.usefulwords.UsefulWordsDatabase;

/** Each asset database opens through the app's own getDatabase and answers a query. */
@RunWith(RobolectricTestRunner.class)
public class AssetDatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLettersSelectionGivesItsLongestWordsFromTheDictionary() throws Exception {
        WordRepository repository = new WordRepository(context);
        List<DetailedWordItem> longest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.findByLetters("NWODTNUOC", continuation));
        assertEquals("COUNTDOWN", longest.get(0).getWord());
    }

    @Test
    public void conundrumsAssetIsMigratedAndGivesAnUnseenNineLetterPuzzle() throws Exception {
        TelvafenDao dao = ConundrumsDatabase.companion.getDatabase(context).getDao();
        List<TelvafenEntity> picks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.getConundrums(1, 0, "N", continuation));
        assertFalse(picks.isEmpty());
        assertEquals(9, picks.get(0).getSolution().length());
    }

    @Test
    public void usefulWordsAssetHoldsItsLists() throws Exception {
        List<?> twos = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> UsefulWordsDatabase.Companion.getDatabase(context).getWordDao().getWords("twos", continuation));
        assertTrue(twos.size() > 10);
    }
}
