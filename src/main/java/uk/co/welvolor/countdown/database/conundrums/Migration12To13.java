package uk.co.welvolor.countdown.database.conundrums;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {

    Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Not every entry is nine letters, since seven- and ten-letter solutions are removed too.
        // Each is deleted from telvafen_table only.
        String[] solutions = {"BROTHERLY", "DETAINING", "HEADBOARD", "WOODBLOCK", "BOARDWALK", "SMARTNESS", "CRAYONING", "SEALPOINT", "SUNDERING", "BANDOLIER", "INSOMNIAC", "ATONALISM", "COCHINEAL", "ANTIMONIC", "NOISECORE", "RADIOLAND", "POSTMEN", "BONIEST", "FORSAKE", "REPROOF", "KATSINA", "UNDRESSING"};
        for (String solution : CollectionsKt.listOf(solutions)) {
            db.execSQL("DELETE from telvafen_table where solution = \"" + solution + "\"");
        }
    }
}
