package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration13To14 extends Migration {

    Migration13To14() {
        super(13, 14);
    }

    /**
     * No schema change: both tables have the same columns at version 13 and version 14. It keeps
     * the upgrade chain unbroken, so the player's history is migrated rather than dropped.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
