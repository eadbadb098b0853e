package uk.co.welvolor.countdown.database.conundrums;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6 extends Migration {

    Migration5To6() {
        super(5, 6);
    }

    /**
     * Deletes the CISSIFIED row from telvafen_table. Nothing happens if it is absent.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (String solution : CollectionsKt.listOf("CISSIFIED")) {
            db.execSQL("DELETE from telvafen_table where solution = \"" + solution + "\"");
        }
    }
}
