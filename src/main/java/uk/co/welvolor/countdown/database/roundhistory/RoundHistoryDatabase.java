/*
 * Keeps one shared RoundHistoryDatabase per process and defines the SQL step that adds five
 * columns to round_history_table. Companion.getDatabase returns the cached instance if one is set.
 * Otherwise it takes a lock on the companion and checks again. It then builds the database from
 * the application context under the name "round_history_database", with Migration1To2 registered,
 * stores it through setInstance and returns it. roundHistoryDao is left to a subclass.
 */
package uk.co.welvolor.countdown.database.roundhistory;

import android.content.Context;

import androidx.room.i_2;
import androidx.room.k_2;

import g4.a_2;

import gc.t_2;

import history.RoundHistoryDao;

import l4.e_2;

public abstract class RoundHistoryDatabase extends k_2 {

    // Adds the declaration, points, time limit, variant and migration flag columns.
    public static final class Migration1To2 extends a_2 {

        Migration1To2() {
            super(1, 2);
        }

        @Override
        public void b(e_2 database) {
            t_2.f(database, "database");

            // Each added column is NOT NULL with a DEFAULT, so rows already in the table get ''
            // for declaration, 0 points, 30 for timeLimit, 'N' for variantId and 1 for
            // wasMigrated.
            database.v("ALTER TABLE round_history_table ADD declaration varchar(100) NOT NULL DEFAULT ''");
            database.v("ALTER TABLE round_history_table ADD points INTEGER NOT NULL DEFAULT 0");
            database.v("ALTER TABLE round_history_table ADD timeLimit INTEGER NOT NULL DEFAULT 30");
            database.v("ALTER TABLE round_history_table ADD variantId varchar(8) NOT NULL DEFAULT 'N'");
            database.v("ALTER TABLE round_history_table ADD wasMigrated INTEGER NOT NULL DEFAULT 1");
        }

    }

    abstract public RoundHistoryDao roundHistoryDao();

    public static final Companion Companion = new Companion();

    /**
     * Volatile, so an instance stored by one thread is seen by threads that read it in
     * getDatabase's first check, outside the lock.
     */
    private static volatile RoundHistoryDatabase instance;

    protected RoundHistoryDatabase() {

    }

    public static final RoundHistoryDatabase getInstance() {
        return instance;
    }

    /**
     * Public, so any caller can replace or clear the cached database; after a null is stored, the
     * next getDatabase call builds a new one.
     */
    public static final void setInstance(RoundHistoryDatabase roundHistoryDatabase) {
        instance = roundHistoryDatabase;
    }

    public static final class Companion {

        private Companion() {
        }

        public final RoundHistoryDatabase getDatabase(Context context) {
            t_2.f(context, "context");

            RoundHistoryDatabase roundHistoryDatabase = RoundHistoryDatabase.getInstance();
            if (roundHistoryDatabase != null) {
                return roundHistoryDatabase;
            }

            // The second check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized(this) {
                roundHistoryDatabase = RoundHistoryDatabase.getInstance();
                if (roundHistoryDatabase != null) {
                    return roundHistoryDatabase;
                }
                // The cached instance outlives the caller, so it keeps the application context
                // rather than a context that may be an Activity.
                Context applicationContext = context.getApplicationContext();
                t_2.e(applicationContext, "getApplicationContext(...)");

                RoundHistoryDatabase database = (RoundHistoryDatabase) i_2.a(
                    applicationContext, RoundHistoryDatabase.class, "round_history_database"
                ).b(new Migration1To2()).d();

                RoundHistoryDatabase.setInstance(database);
                return database;
            }
        }

    }
}
