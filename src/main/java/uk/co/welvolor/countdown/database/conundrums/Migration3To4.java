package uk.co.welvolor.countdown.database.conundrums;

import kotlin.collections.CollectionsKt;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {

    Migration3To4() {
        super(3, 4);
    }

    /**
     * Removes each listed solution from telvafen_table only, and history rows naming it stay. A
     * word that is already absent deletes nothing, so a row that was never there causes no harm.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        String[] solutions = {"CHEESIEST", "EXPOUNDER", "REFRAMING", "DELISTING", "DIRECTION", "RELIGHTED", "BEARDLESS",
                "CLINGIEST", "THICKENED", "CELLPHONE", "IMPLICATE", "OUTSAILED", "ABSTAINED", "BOTANISED", "COCKSCOMB",
                "NARCOTIZE", "ENLIVENER", "HEADWATER", "NAVIGATED", "OBSTINATE", "ORPHANAGE", "SEVERABLE", "BESMEARED",
                "HORSEWHIP", "RANGINESS", "VERNALISE", "WITCHETTY", "ACTUARILY", "ARMISTICE", "LUBRICOUS", "UPHOLSTER",
                "ANTIGENIC", "ULCERATED", "CITRONIZE", "LUCIDNESS", "MONOCOLOR", "MOWLTERED", "NEOPHILIA", "PARASITAL",
                "PLOWRIGHT", "PRESSPAHN", "RATHOLING", "REFURBISH", "REIMPRESS", "RESALUTED", "SAVORABLE", "VASELINED"};
        for (String solution : CollectionsKt.listOf(solutions)) {
            db.execSQL("DELETE from telvafen_table where solution = \"" + solution + "\"");
        }
    }
}
