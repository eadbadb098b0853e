/*
 * Carries five typed navigation arguments for a fragment and rebuilds them from a Bundle.
 * fromBundle, on the class or on its Companion, reads the play_letters_* keys in a fixed order and
 * throws IllegalArgumentException at the first missing key or null string. An instance built that
 * way therefore holds both strings non-null, and the constructor enforces the same rule for direct
 * callers. equals and hashCode cover all five values, so two instances built from bundles with
 * identical values compare equal.
 */
package talvolix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class TalvoLixFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String talvoLixSelection;
    private final int talvoLixTime;
    private final String talvoLixVariant;
    private final long talvoLixGameId;
    private final int talvoLixGameSeq;

    /**
     * Both strings must be non-null; the numbers are stored without range checks.
     */
    public TalvoLixFragmentArgs(String talvoLixSelection, int talvoLixTime, String talvoLixVariant, long talvoLixGameId, int talvoLixGameSeq) {
        Intrinsics.checkNotNullParameter(talvoLixSelection, "talvoLixSelection");
        Intrinsics.checkNotNullParameter(talvoLixVariant, "talvoLixVariant");
        this.talvoLixSelection = talvoLixSelection;
        this.talvoLixTime = talvoLixTime;
        this.talvoLixVariant = talvoLixVariant;
        this.talvoLixGameId = talvoLixGameId;
        this.talvoLixGameSeq = talvoLixGameSeq;
    }

    /**
     * Static shortcut to the Companion's parser, so callers need not name the Companion.
     */
    public static final TalvoLixFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final long getTalvoLixGameId() {
        return this.talvoLixGameId;
    }

    public final int getTalvoLixGameSeq() {
        return this.talvoLixGameSeq;
    }

    public final String getTalvoLixSelection() {
        return this.talvoLixSelection;
    }

    public final int getTalvoLixTime() {
        return this.talvoLixTime;
    }

    public final String getTalvoLixVariant() {
        return this.talvoLixVariant;
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-cut before the field comparison.
        if (this == object) {
            return true;
        }
        if (!(object instanceof TalvoLixFragmentArgs)) {
            return false;
        }
        TalvoLixFragmentArgs talvoLixFragmentArgs = (TalvoLixFragmentArgs) object;
        // Compares field by field: strings by value, numbers with ==; any single difference makes
        // the result false.
        if (!Intrinsics.areEqual(this.talvoLixSelection, talvoLixFragmentArgs.talvoLixSelection) || this.talvoLixTime != talvoLixFragmentArgs.talvoLixTime || !Intrinsics.areEqual(this.talvoLixVariant, talvoLixFragmentArgs.talvoLixVariant) || this.talvoLixGameId != talvoLixFragmentArgs.talvoLixGameId || this.talvoLixGameSeq != talvoLixFragmentArgs.talvoLixGameSeq) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold in field order: with field hashes h1..h5, the result is
        // (((h1*31+h2)*31+h3)*31+h4)*31+h5 in int arithmetic, which may wrap on overflow; e.g.
        // time 60 contributes Integer.hashCode(60) = 60.
        return (((((((this.talvoLixSelection.hashCode() * 31) + Integer.hashCode(this.talvoLixTime)) * 31) + this.talvoLixVariant.hashCode()) * 31) + Long.hashCode(this.talvoLixGameId)) * 31) + Integer.hashCode(this.talvoLixGameSeq);
    }

    @Override
    public String toString() {
        return "PlayingLettersFragmentArgs(talvoLixSelection=" + this.talvoLixSelection + ", talvoLixTime=" + this.talvoLixTime + ", talvoLixVariant=" + this.talvoLixVariant + ", talvoLixGameId=" + this.talvoLixGameId + ", talvoLixGameSeq=" + this.talvoLixGameSeq + ')';
    }

    public static final class Companion {
        /**
         * Public constructor taking a marker argument, delegating to the private one; the static
         * Companion field uses it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TalvoLixFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any reads so the bundle can resolve classes if it has
            // to unparcel its contents.
            bundle.setClassLoader(TalvoLixFragmentArgs.class.getClassLoader());
            // Checks run in a fixed order: selection, time, variant, game id, then game seq; the
            // first missing key decides which exception is thrown.
            if (!bundle.containsKey("play_letters_selection")) {
                throw new IllegalArgumentException("Required argument \"play_letters_selection\" is missing and does not have an android:defaultValue");
            }
            String selection = bundle.getString("play_letters_selection");
            // A key that is present but maps to null is rejected with its own message, separate
            // from a missing key.
            if (selection == null) {
                throw new IllegalArgumentException("Argument \"play_letters_selection\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("play_letters_time")) {
                throw new IllegalArgumentException("Required argument \"play_letters_time\" is missing and does not have an android:defaultValue");
            } else {
                // containsKey is checked first because getInt returns 0 for an absent key, which
                // would look the same as a real 0.
                int time = bundle.getInt("play_letters_time");
                if (!bundle.containsKey("play_letters_variant")) {
                    throw new IllegalArgumentException("Required argument \"play_letters_variant\" is missing and does not have an android:defaultValue");
                }
                String variant = bundle.getString("play_letters_variant");
                if (variant == null) {
                    throw new IllegalArgumentException("Argument \"play_letters_variant\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("play_letters_game_id")) {
                    throw new IllegalArgumentException("Required argument \"play_letters_game_id\" is missing and does not have an android:defaultValue");
                } else {
                    // Same presence check as for time, since getLong would also return 0 for an
                    // absent key.
                    long gameId = bundle.getLong("play_letters_game_id");
                    if (!bundle.containsKey("play_letters_game_seq")) {
                        throw new IllegalArgumentException("Required argument \"play_letters_game_seq\" is missing and does not have an android:defaultValue");
                    }
                    // game_seq is read inline once its key is confirmed; the constructor's null
                    // checks always pass here because both strings were checked above.
                    return new TalvoLixFragmentArgs(selection, time, variant, gameId, bundle.getInt("play_letters_game_seq"));
                }
            }
        }

        /**
         * Private constructor; instances come only through the marker constructor above.
         */
        private Companion() {
        }
    }
}
