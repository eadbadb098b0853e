package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {

    Migration9To10() {
        super(9, 10);
    }

    /**
     * No schema change: both tables have the same columns at version 9 and version 10. It keeps
     * the upgrade chain unbroken, so the player's history is migrated rather than dropped.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
