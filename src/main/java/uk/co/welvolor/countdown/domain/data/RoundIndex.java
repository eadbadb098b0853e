/*
 * Holds an immutable pair of ints, a round position and a round total, that can be passed through
 * an Android Parcel, compared by value, hashed and printed.
 */
package uk.co.welvolor.countdown.domain.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A round number and the total number of rounds to be played. For example, this could be (3, 5)
 * for "round 3 of 5".
 */
public final class RoundIndex implements Parcelable {
    
    public static final Parcelable.Creator<RoundIndex> CREATOR = new RoundIndexCreator();
    
    public static final int SIZE_LIMIT = 8;
    
    /**
     * The number of the round that is currently being played.
     */
    private final int index;
    
    /**
     * The total number of rounds to be played in this particular game.
     */
    private final int of;
    
    /**
     * Nothing checks that index lies within of; both values are stored as given.
     */
    public RoundIndex(int index, int of) {
        this.index = index;
        this.of = of;
    }
    
    public final int getIndex() {
        return index;
    }
    
    public final int getOf() {
        return of;
    }
    
    public int describeContents() {
        return 0;
    }
    
    /**
     * Equal only to another RoundIndex whose index and of both match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoundIndex)) {
            return false;
        } else {
            RoundIndex roundIndex = (RoundIndex) other;
            if (this.index != roundIndex.index) {
                return false;
            } else {
                return this.of == roundIndex.of;
            }
        }
    }
    
    /**
     * Example: (3, 5) hashes to 3*31 + 5 = 98.
     */
    public int hashCode() {
        int indexHash = Integer.hashCode(this.index);
        return indexHash * 31 + Integer.hashCode(this.of);
    }
    
    public String toString() {
        return "RoundIndex(index=" + this.index + ", of=" + this.of + ')';
    }
    
    /**
     * Writes index and then of; the creator reads them back in that order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.index);
        dest.writeInt(this.of);
    }
    
    /**
     * Rebuilds a RoundIndex from the two ints that writeToParcel wrote, read in the same order.
     */
    public static final class RoundIndexCreator implements Creator<RoundIndex> {
        @Override
        public RoundIndex createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int index = parcel.readInt();
            int of = parcel.readInt();
            return new RoundIndex(index, of);
        }
        
        @Override
        public RoundIndex[] newArray(int size) {
            return new RoundIndex[size];
        }
    }
}
