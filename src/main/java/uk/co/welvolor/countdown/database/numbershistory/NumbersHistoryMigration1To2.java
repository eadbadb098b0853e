/*
 * Upgrades numbers_history from schema 1 to 2 by adding four NOT NULL columns, whose defaults fill
 * each existing row. For example, a row from version 1 ends up with declaration 0, timeLimit 30,
 * variantId 'N' and wasMigrated 1.
 */
package uk.co.welvolor.countdown.database.numbershistory;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NumbersHistoryMigration1To2 extends Migration {
    NumbersHistoryMigration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("ALTER TABLE numbers_history ADD declaration INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE numbers_history ADD timeLimit INTEGER NOT NULL DEFAULT 30");
        db.execSQL("ALTER TABLE numbers_history ADD variantId varchar(8) NOT NULL DEFAULT 'N'");
        db.execSQL("ALTER TABLE numbers_history ADD wasMigrated INTEGER NOT NULL DEFAULT 1");
    }
}
