/*
 * Upgrades to version 8 by adding declaration, time-limit, variant and migration-flag columns to
 * history, and a variant column to telvafen_table.
 */
package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {

    Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // varchar columns get TEXT affinity in SQLite, matching Room's schema check. Existing
        // history rows get an empty declaration, a limit of 30, variant N and wasMigrated 1.
        database.execSQL("ALTER TABLE telvafen_history_table ADD declaration varchar(100) NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE telvafen_history_table ADD timeLimit INTEGER NOT NULL DEFAULT 30");
        database.execSQL("ALTER TABLE telvafen_history_table ADD variantId varchar(8) NOT NULL DEFAULT 'N'");
        database.execSQL("ALTER TABLE telvafen_history_table ADD wasMigrated INTEGER NOT NULL DEFAULT 1");
        // Every existing telvafen becomes variant 'N'.
        database.execSQL("ALTER TABLE telvafen_table ADD variantId varchar(8) NOT NULL DEFAULT 'N'");
    }
}
