package uk.co.welvolor.countdown.database.conundrums;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {

    Migration4To5() {
        super(4, 5);
    }

    /**
     * Deletes the BLURRIEST row from telvafen_table. Nothing happens if it is absent.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (String solution : CollectionsKt.listOf("BLURRIEST")) {
            db.execSQL("DELETE from telvafen_table where solution = \"" + solution + "\"");
        }
    }
}
