/*
 * Calls the app's suspending repository and DAO methods from Java through BuildersKt.runBlocking,
 * passing each call as a lambda over the continuation. The word tests query WordRepository, and
 * the rank helper reads a word's group rank for comparisons. The conundrum tests open
 * ConundrumsDatabase through its companion; one of them first writes a version 13 file by hand at
 * the path getDatabase opens. ConundrumsDatabase keeps a shared instance, which that test clears
 * both before and after its run.
 */
package uk.co.welvolor.countdown.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import solver.model.SharedSolutionModel;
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
        // NWODTNUOC is COUNTDOWN backwards, so the first row must be that nine-letter word, with
        // every letter used.
        assertEquals("COUNTDOWN", longest.get(0).getWord());
    }

    /** One row per anagram group, each word of it valid; the ranks run from the commonest group to the rarest, whatever the length. */
    @Test
    public void theDictionaryHoldsEachAnagramGroupOnceRankedFromCommonToRare() throws Exception {
        WordRepository repository = new WordRepository(context);
        List<SharedSolutionModel> stare = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.findByKey("STARE", continuation));
        assertEquals(1, stare.size());
        // The group's words come back in alphabetical order, from ASTER to TREAS.
        assertEquals(Arrays.asList("ASTER", "RATES", "STARE", "TARES", "TASER", "TEARS", "TREAS"), stare.get(0).getAnagrams());
        for (String word : stare.get(0).getAnagrams()) {
            // Each word of the group must pass isValidWord against the key STARE; the word itself
            // serves as the failure message.
            assertTrue(word, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.isValidWord("STARE", word, continuation)));
        }

        int size = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.getWordCount(continuation));
        List<DetailedWordItem> rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.queryPair(0, size, continuation));
        Map<Integer, DetailedWordItem> byRank = new HashMap<>();
        Set<String> alphagrams = new HashSet<>();
        for (DetailedWordItem row : rows) {
            byRank.put(row.getRank(), row);
            alphagrams.add(row.getAlphagram());
            assertTrue(row.getWord(), row.getAnagrams().contains(row.getWord()));
        }
        assertEquals(size, rows.size());
        assertEquals(size, alphagrams.size());
        assertEquals(size, byRank.size());
        // One alphagram per row means each anagram group appears once. Having size distinct ranks
        // with size as the largest, for example 1 to 4 for four rows, means no rank is shared.
        assertEquals(size, (int) Collections.max(byRank.keySet()));
        // A common word of nine letters ranks before a rare one of four.
        assertTrue(rank(repository, "ABILITIES") < rank(repository, "DIRK"));
        assertTrue(rank(repository, "INSTEAD") < 1758);
    }

    private static int rank(WordRepository repository, String word) throws Exception {
        List<SharedSolutionModel> group = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.findByKey(word, continuation));
        // Returns the rank of the first group findByKey gives for the word. get(0) throws when the
        // word has no group, which fails the test.
        return group.get(0).getRank();
    }

    @Test
    public void conundrumsAssetIsMigratedAndGivesAnUnseenNineLetterPuzzle() throws Exception {
        TelvafenDao dao = ConundrumsDatabase.companion.getDatabase(context).getDao();
        List<TelvafenEntity> picks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.getConundrums(1, 0, "N", continuation));
        assertFalse(picks.isEmpty());
        // Nothing is written beforehand, so getDatabase supplies the database on its own; the
        // first pick must have a nine-letter solution.
        assertEquals(9, picks.get(0).getSolution().length());
    }

    /** A device's version 13 database (history rows, the shape versions 8 to 15 share) keeps its history on upgrade. */
    @Test
    public void aVersion13ConundrumsDatabaseKeepsItsHistoryOnUpgrade() throws Exception {
        // Clears the shared instance so that getDatabase opens the file written below, not a
        // database an earlier test left open.
        ConundrumsDatabase.setInstance(null);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("conundrums_database"), null);
        old.execSQL("CREATE TABLE telvafen_table (solution TEXT NOT NULL, lastSeen INTEGER NOT NULL, difficulty INTEGER NOT NULL, numberOfTimesSeen INTEGER NOT NULL, numberOfTimesSolved INTEGER NOT NULL, variantId TEXT NOT NULL, PRIMARY KEY(solution))");
        old.execSQL("CREATE TABLE telvafen_history_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, timeTaken INTEGER NOT NULL, timestamp INTEGER NOT NULL, solution TEXT NOT NULL, success INTEGER NOT NULL, difficulty INTEGER NOT NULL, declaration TEXT NOT NULL, timeLimit INTEGER NOT NULL, variantId TEXT NOT NULL, wasMigrated INTEGER NOT NULL)");
        // One history row, so after the upgrade countAllGames must still report one game.
        old.execSQL("INSERT INTO telvafen_history_table (timeTaken, timestamp, solution, success, difficulty, declaration, timeLimit, variantId, wasMigrated) VALUES (12000, 1000, 'COUNTDOWN', 1, 1, 'COUNTDOWN', 30, 'N', 0)");
        // Stamping version 13 makes Room treat the file as an existing version 13 database and run
        // its upgrade on open.
        old.setVersion(13);
        // Closed so that Room is the only one holding the file when it opens it.
        old.close();

        TelvafenDao dao = ConundrumsDatabase.companion.getDatabase(context).getDao();
        int games = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.countAllGames(continuation));
        // The count is read first and the database is closed and cleared before asserting, so a
        // failed assertion still leaves no instance for the next test.
        ConundrumsDatabase.getInstance().close();
        ConundrumsDatabase.setInstance(null);
        assertEquals(1, games);
    }

    @Test
    public void usefulWordsAssetHoldsItsLists() throws Exception {
        List<?> twos = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> UsefulWordsDatabase.Companion.getDatabase(context).getWordDao().getWords("twos", continuation));
        // Only the size of the twos list is checked, not its contents.
        assertTrue(twos.size() > 10);
    }
}
