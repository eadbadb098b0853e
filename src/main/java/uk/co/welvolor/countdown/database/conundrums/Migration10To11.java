package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration10To11 extends Migration {

    Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Afterwards every telvafen is variant 'M' or 'N', because any other value becomes 'N'.
        db.execSQL("UPDATE telvafen_table SET variantId = 'N' WHERE variantId != 'M'");
    }

}
