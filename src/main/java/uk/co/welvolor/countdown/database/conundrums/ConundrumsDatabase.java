package uk.co.welvolor.countdown.database.conundrums;

import app.telvafen.TelvafenDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database for the telvafen and history tables, shared as one instance per process through
 * the companion.
 */
public abstract class ConundrumsDatabase extends RoomDatabase {

    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Volatile so that an instance set under the lock is seen by the unlocked read in getDatabase.
     */
    private static volatile ConundrumsDatabase instance;

    public abstract TelvafenDao getDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ConundrumsDatabase getDatabase(Context context) {
            ConundrumsDatabase instance = getInstance();
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                ConundrumsDatabase existing = getInstance();
                if (existing != null) {
                    return existing;
                }
                // The application context keeps the shared database from holding a shorter-lived
                // context.
                Context applicationContext = context.getApplicationContext();
                // New installs are seeded from the bundled asset. Room picks migrations by their
                // from and to versions, not by list order. Only versions 1 and 2 (no step from them)
                // and downgrades are replaced by a fresh copy of the asset; a plain destructive
                // fallback would copy it over every older file, dropping the player's history.
                ConundrumsDatabase database = Room.databaseBuilder(applicationContext, ConundrumsDatabase.class, "conundrums_database").createFromAsset("conundrumsV15.db").addMigrations(new Migration3To4(), new Migration4To5(), new Migration5To6(), new Migration6To7(), new Migration7To8(), new Migration8To9(), new Migration9To10(), new Migration10To11(), new Migration11To12(), new Migration12To13(), new Migration13To14(), new Migration14To15(), new Migration15To16()).fallbackToDestructiveMigrationFrom(1, 2).fallbackToDestructiveMigrationOnDowngrade().build();
                setInstance(database);
                return database;
            }
        }
    }

    public static final ConundrumsDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(ConundrumsDatabase conundrumsDatabase) {
        instance = conundrumsDatabase;
    }
}
