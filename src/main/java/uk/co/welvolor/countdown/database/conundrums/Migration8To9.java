package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9 extends Migration {

    Migration8To9() {
        super(8, 9);
    }

    /**
     * No schema change: both tables have the same columns at version 8 and version 9. It keeps
     * the upgrade chain unbroken, so the player's history is migrated rather than dropped.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
