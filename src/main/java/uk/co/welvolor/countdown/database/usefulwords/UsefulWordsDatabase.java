/*
 * Provides a single shared Room database for the useful-words data through Companion.getDatabase.
 * On its first call, getDatabase builds the database from a bundled asset and stores it in the
 * static volatile field, so later calls return the cached instance without taking a lock.
 */
package uk.co.welvolor.countdown.database.usefulwords;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.wordlist.store.WordDao;

public abstract class UsefulWordsDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_SIZE = 8;
    /**
     * Volatile, so threads on the unlocked fast path in getDatabase see a fully built database
     * once another thread has published it inside the lock.
     */
    private static volatile UsefulWordsDatabase instance;

    public abstract WordDao getWordDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UsefulWordsDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            UsefulWordsDatabase instance = getInstance();
            if (instance != null) {
                return instance;
            }
            UsefulWordsDatabase newInstance;
            // This second check, made under the Companion's lock, stops two threads that both saw
            // null from building two databases.
            synchronized (this) {
                instance = getInstance();
                if (instance != null) {
                    return instance;
                }
                // The application context is used so that the cached database does not keep alive
                // whatever activity or service passed in context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // createFromAsset seeds a new database file from the bundled asset.
                // fallbackToDestructiveMigration lets Room drop and recreate the tables when the
                // stored version has no migration path.
                UsefulWordsDatabase database = Room.databaseBuilder(applicationContext, UsefulWordsDatabase.class, "useful_words_database").createFromAsset("usefulwordsV19.db").fallbackToDestructiveMigration().build();
                UsefulWordsDatabase.setInstance(database);
                newInstance = database;
            }
            return newInstance;
        }
    }

    public static final UsefulWordsDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(UsefulWordsDatabase usefulWordsDatabase) {
        instance = usefulWordsDatabase;
    }
}
