/*
 * Gives version 11 files a migration path to 12, so Room upgrades them in place with their data
 * kept.
 */
package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration11To12 extends Migration {

    Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // No schema change between version 11 and version 12.
    }

}
