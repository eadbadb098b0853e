/*
 * Holds the three navigation arguments a letters-picking screen receives (the unplayed letters
 * round data, its round index and a game id) and rebuilds them from an Android Bundle. Callers use
 * the static fromBundle, which hands off to the shared ArgsFactory. The factory checks each key in
 * turn and calls the constructor only once all three values are present and usable. Instances are
 * immutable, and equality, hash and toString cover all three fields.
 */
package countdown.ui.args;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import uk.co.welvolor.countdown.domain.data.RoundData.UnplayedLettersRoundData;
import uk.co.welvolor.countdown.domain.data.RoundIndex;

public final class PickLettersFragmentArgs implements NavArgs {

    /**
     * Shared, stateless factory behind fromBundle; the null is the marker argument, which its
     * public constructor ignores.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory(null);

    private final UnplayedLettersRoundData lettersRoundInputData;

    private final RoundIndex lettersRoundIndexInputData;

    private final long lettersRoundGameId;

    /**
     * Both object arguments must be non-null or checkNotNullParameter throws; the game id is
     * stored with no range check.
     */
    public PickLettersFragmentArgs(UnplayedLettersRoundData lettersRoundInputData, RoundIndex lettersRoundIndexInputData, long lettersRoundGameId) {
        Intrinsics.checkNotNullParameter(lettersRoundInputData, "lettersRoundInputData");
        Intrinsics.checkNotNullParameter(lettersRoundIndexInputData, "lettersRoundIndexInputData");
        this.lettersRoundInputData = lettersRoundInputData;
        this.lettersRoundIndexInputData = lettersRoundIndexInputData;
        this.lettersRoundGameId = lettersRoundGameId;
    }

    public static final PickLettersFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.fromBundle(bundle);
    }

    public final long getLettersRoundGameId() {
        return this.lettersRoundGameId;
    }

    /**
     * Returns the field lettersRoundIndexInputData; the getter's name drops the InputData suffix.
     */
    public final RoundIndex getLettersRoundIndex() {
        return this.lettersRoundIndexInputData;
    }

    public final UnplayedLettersRoundData getLettersRoundInputData() {
        return this.lettersRoundInputData;
    }

    /**
     * Equal only to another PickLettersFragmentArgs whose round data and round index match under
     * areEqual and whose game id is the same.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PickLettersFragmentArgs)) {
            return false;
        } else {
            PickLettersFragmentArgs that = (PickLettersFragmentArgs) other;
            if (!Intrinsics.areEqual(this.lettersRoundInputData, that.lettersRoundInputData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lettersRoundIndexInputData, that.lettersRoundIndexInputData)) {
                return false;
            } else {
                return this.lettersRoundGameId == that.lettersRoundGameId;
            }
        }
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For round data hash 1, index hash 2 and game id 3
        // it gives (1*31+2)*31+3 = 1026; overflow just wraps.
        int hash = (this.lettersRoundInputData.hashCode() * 31 + this.lettersRoundIndexInputData.hashCode()) * 31;
        return hash + Long.hashCode(this.lettersRoundGameId);
    }

    public String toString() {
        return "PickLettersFragmentArgs(lettersRoundInputData=" + this.lettersRoundInputData + ", lettersRoundIndexInputData=" + this.lettersRoundIndexInputData + ", lettersRoundGameId=" + this.lettersRoundGameId + ')';
    }

    public static final class ArgsFactory {

        // Constructor used for the shared instance; the marker argument is ignored.
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final PickLettersFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any get so that Parcelable values under these keys are unmarshalled with
            // this app's class loader.
            bundle.setClassLoader(PickLettersFragmentArgs.class.getClassLoader());
            // Keys are checked in the order round data, round index, game id, and the first one
            // that is missing, null or of an unsupported type throws before anything later is
            // read.
            if (!bundle.containsKey("lettersRoundInputData")) {
                throw new IllegalArgumentException("Required argument \"lettersRoundInputData\" is missing and does not have an android:defaultValue");
            } else {
                UnplayedLettersRoundData inputData;
                // Both branches read and cast the value the same way; the type check only decides
                // whether to throw UnsupportedOperationException when the class is neither
                // Parcelable nor Serializable.
                if (Parcelable.class.isAssignableFrom(UnplayedLettersRoundData.class)) {
                    Object value = bundle.get("lettersRoundInputData");
                    inputData = (UnplayedLettersRoundData) value;
                } else {
                    if (!Serializable.class.isAssignableFrom(UnplayedLettersRoundData.class)) {
                        throw new UnsupportedOperationException(UnplayedLettersRoundData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    inputData = (UnplayedLettersRoundData) bundle.get("lettersRoundInputData");
                }

                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (inputData == null) {
                    throw new IllegalArgumentException("Argument \"lettersRoundInputData\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("lettersRoundIndexInputData")) {
                    throw new IllegalArgumentException("Required argument \"lettersRoundIndexInputData\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(RoundIndex.class) || Serializable.class.isAssignableFrom(RoundIndex.class)) {
                    RoundIndex roundIndex = (RoundIndex) bundle.get("lettersRoundIndexInputData");
                    if (roundIndex == null) {
                        throw new IllegalArgumentException("Argument \"lettersRoundIndexInputData\" is marked as non-null but was passed a null value.");
                    } else if (!bundle.containsKey("lettersRoundGameId")) {
                        throw new IllegalArgumentException("Required argument \"lettersRoundGameId\" is missing and does not have an android:defaultValue");
                    } else {
                        // Read only after containsKey succeeds, because getLong would quietly
                        // return 0 for a missing key.
                        long gameId = bundle.getLong("lettersRoundGameId");
                        return new PickLettersFragmentArgs(inputData, roundIndex, gameId);
                    }
                } else {
                    throw new UnsupportedOperationException(RoundIndex.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
    }
}
