/*
 * Each static method gets one database through its Companion's getDatabase with the given context
 * and returns one DAO from it, for Kotlin code in this package to call. The class is
 * package-private and has a private constructor, so it serves only as a holder of these static
 * calls.
 */
package storage;

import android.content.Context;

import anagrams.DictionaryApi;
import app.history.dao.RoundStatsRepository;
import app.rounds.MissedRoundDao;
import app.wordlist.store.WordDao;
import numbers.history.NumbersHistoryDao;
import uk.co.welvolor.countdown.database.dictionary.DictionaryDatabase;
import uk.co.welvolor.countdown.database.gamehistory.GameHistoryDatabase;
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase;
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase;
import uk.co.welvolor.countdown.database.usefulwords.UsefulWordsDatabase;

/**
 * The DAOs of the databases whose Java companions sit in a static field named Companion, which
 * Kotlin cannot reach by that name (StorageModule's definitions call these).
 */
final class Databases {
    private Databases() {
    }

    /**
     * StorageModule wraps each of these in a Koin single, so each DAO is fetched once per Koin
     * container.
     */
    static DictionaryApi dictionaryDao(Context context) {
        return DictionaryDatabase.Companion.getDatabase(context).getDictionaryDao();
    }

    static WordDao wordDao(Context context) {
        return UsefulWordsDatabase.Companion.getDatabase(context).getWordDao();
    }

    static MissedRoundDao missedRoundDao(Context context) {
        return MissedRoundDatabase.Companion.getDatabase(context).missedRoundDao();
    }

    static NumbersHistoryDao numbersHistoryDao(Context context) {
        return NumbersHistoryDatabase.Companion.getDatabase(context).numbersHistoryDao();
    }

    static RoundStatsRepository historyDao(Context context) {
        return GameHistoryDatabase.Companion.getDatabase(context).getHistoryDao();
    }
}
