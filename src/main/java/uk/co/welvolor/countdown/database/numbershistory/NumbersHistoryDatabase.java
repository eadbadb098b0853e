/*
 * Keeps one Room database per process for the numbers_history table and builds it with two schema
 * migrations, so an older file is upgraded in place. Companion.getDatabase returns the cached
 * volatile instance when one exists. Otherwise it builds the database under the Companion lock and
 * reads the field again inside the lock, so callers that arrive at the same time on first use
 * share one object. The concrete subclass supplies numbersHistoryDao.
 */
package uk.co.welvolor.countdown.database.numbershistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import numbers.history.NumbersHistoryDao;

public abstract class NumbersHistoryDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    public static final int VERSION = 8;
    private static volatile NumbersHistoryDatabase instance;

    public static final NumbersHistoryDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(NumbersHistoryDatabase numbersHistoryDatabase) {
        NumbersHistoryDatabase.instance = numbersHistoryDatabase;
    }

    public abstract NumbersHistoryDao numbersHistoryDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the shared instance, building it with the schema migrations on first use.
        public final NumbersHistoryDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            NumbersHistoryDatabase instance = NumbersHistoryDatabase.getInstance();
            if (instance != null) {
                return instance;
            }
            synchronized (this) {
                instance = NumbersHistoryDatabase.getInstance();
                if (instance != null) {
                    return instance;
                }
                // The application context keeps the long-lived singleton from holding a reference
                // to an activity or another short-lived context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Room applies the migrations as a chain: a version-1 file runs 1To2 and then
                // 2To3, while a version-2 file runs only 2To3.
                NumbersHistoryDatabase numbersHistoryDatabase = (NumbersHistoryDatabase) Room.databaseBuilder(applicationContext, NumbersHistoryDatabase.class, "numbers_history")
                        .addMigrations(new NumbersHistoryMigration1To2(), new NumbersHistoryMigration2To3())
                        .build();
                NumbersHistoryDatabase.setInstance(numbersHistoryDatabase);
                return numbersHistoryDatabase;
            }
        }
    }
}
