/*
 * Upgrades the history database from version 2 to 3: it creates game_history_table with the same
 * columns that the version-3 schema check expects, then adds five NOT NULL columns and the gameId
 * index to round_history_table. Both parts are needed for validation to pass after migrating.
 */
package uk.co.welvolor.countdown.database.gamehistory;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // create new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_history_table` (\n" +
                "    `gameId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `serverId` INTEGER,\n" +
                "    `format` TEXT NOT NULL,\n" +
                "    `type` TEXT NOT NULL,\n" +
                "    `state` TEXT NOT NULL,\n" +
                "    `variantId` TEXT NOT NULL,\n" +
                "    `timeLimit` INTEGER NOT NULL,\n" +
                "    `dictionaryId` TEXT NOT NULL\n" +
                ")");
        // add gameId, gameSeq, maxPts, state, autopick and Index to round_history_table
        db.execSQL("ALTER TABLE round_history_table ADD COLUMN gameId INTEGER NOT NULL DEFAULT 0");
        // Existing rounds receive gameId 0 and gameSeq 0; AUTOINCREMENT ids in game_history_table
        // start at 1, so gameId 0 matches no automatically assigned game. state defaults to
        // 'UNKNOWN', and maxPts and autopick default to 0.
        db.execSQL("ALTER TABLE round_history_table ADD COLUMN gameSeq INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE round_history_table ADD COLUMN maxPts INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE round_history_table ADD COLUMN state TEXT NOT NULL DEFAULT 'UNKNOWN'");
        db.execSQL("ALTER TABLE round_history_table ADD COLUMN autopick INTEGER NOT NULL DEFAULT 0");
        // Without this index, validation fails after migrating, because the expected round table
        // lists index_round_history_table_gameId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_round_history_table_gameId` ON `round_history_table` (`gameId`)");
    }
}
