/*
 * Upgrades the history database from version 1 to 2 by adding five NOT NULL columns to
 * round_history_table, each with a default so rows already stored get a value.
 */
package uk.co.welvolor.countdown.database.gamehistory;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // add each column
        db.execSQL("ALTER TABLE round_history_table ADD declaration varchar(100) NOT NULL DEFAULT ''");
        // Existing rounds receive points 0, timeLimit 30, variantId 'N' and wasMigrated 1;
        // declaration is declared varchar, which SQLite gives TEXT affinity.
        db.execSQL("ALTER TABLE round_history_table ADD points INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE round_history_table ADD timeLimit INTEGER NOT NULL DEFAULT 30");
        db.execSQL("ALTER TABLE round_history_table ADD variantId varchar(8) NOT NULL DEFAULT 'N'");
        db.execSQL("ALTER TABLE round_history_table ADD wasMigrated INTEGER NOT NULL DEFAULT 1");
    }
}
