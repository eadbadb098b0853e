/*
 * Upgrades history to version 16 by adding six game columns and the game_id index that
 * ConundrumsDatabase_Impl validates.
 */
package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration15To16 extends Migration {

    Migration15To16() {
        super(15, 16);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // SQLite allows ADD COLUMN with NOT NULL only when a default is given. Existing rows
        // therefore read game_id and gameSeq -1, state COMPLETE, points and maxPts 0, and an empty
        // shuffle.
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN game_id INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN gameSeq INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN state TEXT NOT NULL DEFAULT 'COMPLETE'");
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN points INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN maxPts INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE telvafen_history_table ADD COLUMN shuffle TEXT NOT NULL DEFAULT ''");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_telvafen_history_table_game_id` ON `telvafen_history_table` (`game_id`)");
    }
}
