/*
 * Empty step that gives version 6 files a path to 7, keeping their data.
 */
package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {

    Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
