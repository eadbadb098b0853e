/*
 * Upgrades version 14 to 15 by deleting ten listed words from telvafen_table. A missing word
 * deletes nothing, so the step is harmless on any file.
 */
package uk.co.welvolor.countdown.database.conundrums;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration14To15 extends Migration {

    Migration14To15() {
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Seven- and ten-letter solutions are removed along with nine-letter ones, from
        // telvafen_table only.
        String[] solutions = {"PREGAMING", "HAIRSLIDE", "ECOTOURED", "TRILINEAR", "DRAINCOCK", "LUNCHMEAT", "PREMODERN", "COASTAL", "GONADAL", "ECOTOURISM"};
        // Each DELETE is independent, so the list order does not change the result.
        for (String solution : CollectionsKt.listOf(solutions)) {
            db.execSQL("DELETE from telvafen_table where solution = \"" + solution + "\"");
        }
    }
}
