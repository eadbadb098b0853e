/*
 * Upgrades numbers_history from schema 2 to 3 by adding seven NOT NULL columns and the game_id
 * index. Each existing row takes the defaults, so an old row reads game_id -1, gameSeq -1, state
 * 'UNKNOWN', points 0, maxPoints 0 and autopick 1.
 */
package uk.co.welvolor.countdown.database.numbershistory;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NumbersHistoryMigration2To3 extends Migration {
    NumbersHistoryMigration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN game_id INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN gameSeq INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN state TEXT NOT NULL DEFAULT 'UNKNOWN'");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN points INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE numbers_history ADD autopick INTEGER NOT NULL DEFAULT 1");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN maxPoints INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE numbers_history ADD COLUMN maxString TEXT NOT NULL DEFAULT ''");
        // The name and column match the index that schema validation expects. IF NOT EXISTS lets
        // the statement succeed on a file that already has the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_numbers_history_game_id` ON `numbers_history` (`game_id`)");
    }
}
