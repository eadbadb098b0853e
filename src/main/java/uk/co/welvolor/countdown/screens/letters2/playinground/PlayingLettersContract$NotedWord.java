/*
 * Holds a word's letters and whether it is marked as a favourite, as a Parcelable value Android
 * can save and restore. writeToParcel writes the letters and then the flag as an int, and the
 * nested creator reads them back in that same order, so a new field must go in at the same
 * position in both.
 */
package uk.co.welvolor.countdown.screens.letters2.playinground;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayingLettersContract$NotedWord implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<PlayingLettersContract$NotedWord> CREATOR;
    private final boolean isFavourite;
    private final String letters;

    static {
        $stable = 8;
        CREATOR = new NotedWordCreator();
    }

    public PlayingLettersContract$NotedWord(String letters, boolean isFavourite) {
        super();
        Intrinsics.checkNotNullParameter(letters, "letters");
        this.letters = letters;
        this.isFavourite = isFavourite;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getLetters() {
        return this.letters;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.letters);
        // The flag travels as 1 for true and 0 for false; the creator treats any nonzero int as
        // true.
        dest.writeInt(this.isFavourite ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return !(other instanceof PlayingLettersContract$NotedWord) ? false : Intrinsics.areEqual(this.letters,
                ((PlayingLettersContract$NotedWord)other).letters) && this.isFavourite == ((PlayingLettersContract$NotedWord)other).isFavourite;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so for letters hashing to h a
        // favourite gives h*31 + 1231 and a non-favourite h*31 + 1237.
        return this.letters.hashCode() * 0x1F + Boolean.hashCode(this.isFavourite);
    }

    @Override
    public String toString() {
        return "NotedWord(letters=" + this.letters + ", isFavourite=" + this.isFavourite + ')';
    }

    public static final class NotedWordCreator implements Parcelable.Creator<PlayingLettersContract$NotedWord> {
        @Override
        public final PlayingLettersContract$NotedWord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the string is read before the
            // int, matching the write order.
            return new PlayingLettersContract$NotedWord(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final PlayingLettersContract$NotedWord[] newArray(int size) {
            return new PlayingLettersContract$NotedWord[size];
        }
    }

}
