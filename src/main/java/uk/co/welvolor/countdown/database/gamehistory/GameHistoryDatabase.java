/*
 * Keeps one process-wide Room database of round and game history, built on first request and
 * cached in a volatile static field. Companion.getDatabase checks the cache, then locks and checks
 * again before building, and registers the two migrations so stored rows are carried from version
 * 1 to 3. No destructive fallback is set, so a stored version with no migration path makes opening
 * fail instead of wiping history.
 */
package uk.co.welvolor.countdown.database.gamehistory;

import app.history.dao.RoundStatsRepository;

import android.content.Context;

import app.history.GameHistoryItem;
import app.history.LettersRoundHistoryItem;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database that stores the player's letters round history
 */
@Database(
        entities = { LettersRoundHistoryItem.class, GameHistoryItem.class },
        version = 3
)
public abstract class GameHistoryDatabase extends RoomDatabase {

    // Cache read by getInstance() and replaced by setInstance; volatile so other threads see a
    // built instance without the lock.
    private static volatile GameHistoryDatabase db;

    public static final Companion Companion = new Companion();

    public abstract RoundStatsRepository getHistoryDao();

    public static final class Companion {
        public GameHistoryDatabase getDatabase(Context context) {
            GameHistoryDatabase tempInstance = getInstance();
            if(tempInstance != null) {
                return tempInstance;
            }

            // Locking on the Companion object and re-reading the cache keeps two first callers
            // from building two databases.
            synchronized (this) {
                tempInstance = getInstance();
                if(tempInstance != null) {
                    return tempInstance;
                }
                // A version-1 file runs Migration1To2 and then Migration2To3 to reach version 3; a
                // version-2 file runs only the second.
                RoomDatabase.Builder<GameHistoryDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                        GameHistoryDatabase.class,
                        "round_history_database")
                        .addMigrations(
                                new Migration1To2(),
                                new Migration2To3()
                        );

                GameHistoryDatabase newInstance = builder.build();

                setInstance(newInstance);
                return newInstance;
            }
        }
    }

    public static GameHistoryDatabase getInstance() {
        return db;
    }

    public static void setInstance(GameHistoryDatabase newInstance) {
        db = newInstance;
    }
}
