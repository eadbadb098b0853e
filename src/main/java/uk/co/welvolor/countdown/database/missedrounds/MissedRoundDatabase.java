/*
 * Keeps one Room database per process for the missed-round table and hands out its DAO through the
 * abstract missedRoundDao method. Callers go through Companion.getDatabase, which builds the
 * database on the first call and returns the same object after that. The volatile static field is
 * the state shared between threads: it is read without a lock on the fast path and written only
 * under the Companion lock.
 */
package uk.co.welvolor.countdown.database.missedrounds;

import app.rounds.MissedRoundDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

public abstract class MissedRoundDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final int VERSION = 8;
    private static volatile MissedRoundDatabase instance;

    public static final MissedRoundDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(MissedRoundDatabase missedRoundDatabase) {
        MissedRoundDatabase.instance = missedRoundDatabase;
    }

    public abstract MissedRoundDao missedRoundDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the shared instance, building it on first use.
        public final MissedRoundDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            MissedRoundDatabase instance = MissedRoundDatabase.getInstance();
            if (instance != null) {
                return instance;
            }
            // The second read under the lock is needed because two threads can both see null
            // above; without it, each would build and store its own database.
            synchronized (this) {
                instance = MissedRoundDatabase.getInstance();
                if (instance != null) {
                    return instance;
                }
                // Passing the application context means the long-lived singleton never holds on to
                // a shorter-lived context such as an activity.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MissedRoundDatabase missedRoundDatabase = Room.databaseBuilder(applicationContext, MissedRoundDatabase.class, "missed_round_table").build();
                MissedRoundDatabase.setInstance(missedRoundDatabase);
                return missedRoundDatabase;
            }
        }
    }
}
