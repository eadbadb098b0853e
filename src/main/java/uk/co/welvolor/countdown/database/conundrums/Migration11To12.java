package uk.co.welvolor.countdown.database.conundrums;

import androidx.room.migration.Migration;

public final class Migration11To12 extends Migration {

    /**
     * Declares the 11 to 12 step so Room has a path across it.
     */
    Migration11To12() {
        super(11, 12);
    }

}
