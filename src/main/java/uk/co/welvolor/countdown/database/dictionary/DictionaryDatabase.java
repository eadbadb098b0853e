/*
 * Keeps one process-wide Room database of dictionary words, built on first request from a bundled
 * asset file and cached in a volatile static field. Callers reach it through getInstance(Context)
 * or Companion.getDatabase, which checks the cache, then locks and checks again before building,
 * so two threads making the first call at once still get a single instance.
 */
package uk.co.welvolor.countdown.database.dictionary;

import anagrams.DictionaryApi;

import android.content.Context;

import anagrams.DetailedWordItem;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database created from the dictionaryV17.db asset
 */
@Database(
        entities = { DetailedWordItem.class },
        version = 17
)
public abstract class DictionaryDatabase extends RoomDatabase {

    // Shared cache read by getInstance() and written by setInstance; volatile so a newly built
    // instance is seen by other threads without taking the lock.
    private static volatile DictionaryDatabase db;

    public static final Companion Companion = new Companion();

    public abstract DictionaryApi getDictionaryDao();

    public static final class Companion {
        public DictionaryDatabase getDatabase(Context context) {
            DictionaryDatabase tempInstance = getInstance();
            if(tempInstance != null) {
                return tempInstance;
            }

            // Locking on the single Companion object and re-reading the cache stops two threads
            // that both saw null from each building a database.
            synchronized (this) {
                tempInstance = getInstance();
                if(tempInstance != null) {
                    return tempInstance;
                }
                // The application context keeps the cached database from holding on to an
                // activity; createFromAsset seeds a new file from the asset, and a stored version
                // with no migration path to 17 gets its tables dropped and rebuilt instead of
                // failing to open.
                RoomDatabase.Builder<DictionaryDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                       DictionaryDatabase.class,
                       "dictionary_database")
                       .createFromAsset("dictionaryV17.db")
                       .fallbackToDestructiveMigration();

                DictionaryDatabase newInstance = builder.build();

                setInstance(newInstance);
                return newInstance;
            }
        }
    }

    public static DictionaryDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

    public static DictionaryDatabase getInstance() {
        return db;
    }

    public static void setInstance(DictionaryDatabase newInstance) {
        db = newInstance;
    }
}
