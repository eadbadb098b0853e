/*
 * Defines immutable records for game rounds that travel between Android components as Parcelables.
 * There are three unplayed kinds (numbers, letters, telvafen), which hold optional preselected
 * values, and three played kinds, which hold the selection, declaration, points and maxes. Each
 * unplayed subclass passes false to the base constructor and each played subclass passes true, so
 * isPlayed tells the two groups apart. Each subclass writes its fields to a Parcel in a fixed
 * order, and its nested CREATOR reads them back in that same order. Each subclass compares and
 * hashes every one of its own fields, using Kotlin's Intrinsics.areEqual for reference fields.
 */
package uk.co.welvolor.countdown.domain.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested subclasses call the private three-argument constructor directly, which Java allows inside
 * the same top-level class. The abstract getters leave each subclass to answer from its own
 * fields.
 */
public abstract class RoundData implements Parcelable {
    
    /**
     * A single shared instance of a holder class that has no members. It is built with a null
     * marker, which that constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    
    /**
     * Set false by the three unplayed subclasses and true by the three played ones, so callers can
     * branch on isPlayed instead of checking each concrete type.
     */
    private final boolean played;
    
    /**
     * The base class and every subclass each store time and variantId from the same constructor
     * argument. The getters return the subclass copy, so the two never differ.
     */
    private final int time;
    
    private final String variantId;
    
    /**
     * Ignores the DefaultConstructorMarker and forwards the other three values to the private
     * constructor. Nested subclasses do not go through this path.
     */
    public RoundData(boolean played, int time, String variantId, DefaultConstructorMarker marker) {
        this(played, time, variantId);
    }
    
    /**
     * Sets the three shared values once; all of them are final, so a round never changes after it
     * is built.
     */
    private RoundData(boolean played, int time, String variantId) {
        this.played = played;
        this.time = time;
        this.variantId = variantId;
    }
    
    /**
     * Whether the round has been played, and therefore has a result.
     */
    public final boolean isPlayed() {
        return played;
    }
    
    /**
     * The maximum amount of time the player is alloted to give an answer.
     */
    public abstract int getTime();
    
    /**
     * Every subclass returns this from its own field. hashCode in each subclass calls
     * variantId.hashCode() with no null check, so instances are expected to carry a non-null
     * value.
     */
    public abstract String getVariantId();
    
    /**
     * A round that is yet to be played.
     */
    public static final class UnplayedNumbersRoundData extends RoundData {
        
        /**
         * Android finds this public static field by the name CREATOR when unparcelling. It must
         * read fields in exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<UnplayedNumbersRoundData> CREATOR = new UnplayedNumbersCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        /**
         * The number of numbers to chose in this numbers round.
         */
        private final int numberCount;
        
        /**
         * Whether this round will autopick the numbers and target for you.
         */
        private final boolean autopick;
        
        /** The numbers that have already been picked for this round. */
        private final List<Integer> fixedSelection;
        
        /**
         * The target that has already been picked for this round.
         */
        private final Integer fixedTarget;
        
        /**
         * How long you'll get to submit an answer.
         */
        private final int time;
        
        /**
         * Same value as the one passed to super; getVariantId returns this copy.
         */
        private final String variantId;
        
        /**
         * fixedSelection and fixedTarget may be null, and writeToParcel encodes that with a
         * presence flag. The list is stored by reference, not copied, so later changes made
         * through the caller's reference show up here.
         */
        public UnplayedNumbersRoundData(int numberCount, boolean autopick, List<Integer> fixedSelection,
                                        Integer fixedTarget, int time, String variantId) {
            // Unplayed rounds report isPlayed false.
            super(false, time, variantId);
            this.numberCount = numberCount;
            this.autopick = autopick;
            this.fixedSelection = fixedSelection;
            this.fixedTarget = fixedTarget;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        /**
         * Whether this round will autopick the numbers and target for you.
         */
        public final boolean isAutopick() {
            return autopick;
        }
        
        /** The numbers that have already been picked for this round. */
        public final List<Integer> getFixedSelection() {
            return fixedSelection;
        }
        
        /**
         * The target that has already been picked for this round.
         */
        public final Integer getFixedTarget() {
            return fixedTarget;
        }
        
        /**
         * The number of numbers to chose in this numbers round.
         */
        public final int getNumberCount() {
            return numberCount;
        }
        
        /**
         * Nothing written here is a file descriptor, so the Parcelable contents mask is 0.
         */
        public int describeContents() {
            return 0;
        }
        
        /**
         * Matches only another instance of this exact class whose six fields are all equal, and it
         * returns at the first difference. The played flag is not compared because the type
         * already fixes it.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UnplayedNumbersRoundData)) {
                return false;
            } else {
                UnplayedNumbersRoundData data = (UnplayedNumbersRoundData) other;
                if (this.numberCount != data.numberCount) {
                    return false;
                } else if (this.autopick != data.autopick) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fixedSelection, data.fixedSelection)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fixedTarget, data.fixedTarget)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        /**
         * Folds the six field hashes with a multiply-by-31 scheme, in the same field order that
         * equals uses, so equal objects give equal hashes. Example: numberCount 6 and autopick
         * true give 6*31 + 1231 = 1417 before the selection hash is folded in.
         */
        public int hashCode() {
            int numberCountHash = Integer.hashCode(this.numberCount);
            int autopickHash = Boolean.hashCode(this.autopick);
            // A null selection or target adds 0, which agrees with equals treating two nulls as
            // equal.
            int selectionHash = this.fixedSelection == null ? 0 : this.fixedSelection.hashCode();
            int targetHash = this.fixedTarget == null ? 0 : this.fixedTarget.hashCode();
            final int timeHash = Integer.hashCode(this.time);
            return ((((numberCountHash * 31 + autopickHash) * 31 + selectionHash) * 31 + targetHash) * 31 + timeHash)
                    * 31 + this.variantId.hashCode();
        }
        
        public String toString() {
            return "UnplayedNumbersRoundData(numberCount=" + this.numberCount
                    + ", autopick=" + this.autopick
                    + ", fixedSelection=" + this.fixedSelection
                    + ", fixedTarget=" + this.fixedTarget
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes, in order: numberCount; autopick as 1 or 0; a 0/1 flag for the selection,
         * followed when 1 by its size and each number; a 0/1 flag for the target, followed when 1
         * by the target; then time and variantId. Example: 6, true, [1, 2], null gives the ints 6,
         * 1, 1, 2, 1, 2, 0, then time and the string.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.numberCount);
            dest.writeInt(this.autopick ? 1 : 0);
            List<Integer> selection = this.fixedSelection;
            // The flag is needed because a size alone could not tell a null list from an empty
            // one. An empty list is written as 1 then 0.
            if (selection == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(selection.size());
            
                int index = 0;
                for (int size = selection.size(); index < size; ++index) {
                    // Each element is unboxed to int, so the selection must not contain null
                    // elements.
                    int number = selection.get(index);
                    dest.writeInt(number);
                }
            }
        
            // Uses the same scheme as the selection: 0 for null, otherwise 1 followed by the
            // value.
            Integer target = this.fixedTarget;
            if (target == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(target);
            }
            
            // Time and variantId always come last, after the variable-length selection block.
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        /**
         * Reads back exactly the sequence that writeToParcel produces. A field added on one side
         * must be added at the same position on the other, or every later read is shifted.
         */
        public static final class UnplayedNumbersCreator implements Parcelable.Creator<UnplayedNumbersRoundData> {
            @Override
            public UnplayedNumbersRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int numberCount = parcel.readInt();
                // Any nonzero int means true, mirroring the 1 or 0 written for autopick.
                boolean autopick = parcel.readInt() != 0;
                int hasSelection = parcel.readInt();
                ArrayList fixedSelection;
                if (hasSelection == 0) {
                    fixedSelection = null;
                } else {
                    // The size is read only when the flag was nonzero; it presizes the ArrayList
                    // and bounds the loop.
                    int size = parcel.readInt();
                    fixedSelection = new ArrayList(size);
                    int index = 0;
                
                    for (int count = size; index < count; ++index) {
                        Integer number = parcel.readInt();
                        fixedSelection.add(number);
                    }
                }
            
                Integer fixedTarget;
                // When the flag is 0 the next int is the time, not a target, so this second read
                // must stay conditional.
                if (parcel.readInt() != 0) {
                    fixedTarget = parcel.readInt();
                } else {
                    fixedTarget = null;
                }
            
                int time = parcel.readInt();
                String variantId = parcel.readString();
                // The restored object holds a new ArrayList that equals the written selection but
                // is a different list object.
                return new UnplayedNumbersRoundData(numberCount, autopick, fixedSelection, fixedTarget, time, variantId);
            }
            
            @Override
            public UnplayedNumbersRoundData[] newArray(int size) {
                return new UnplayedNumbersRoundData[size];
            }
        }
    }
    
    /**
     * A round that is yet to be played.
     */
    public static final class UnplayedLettersRoundData extends RoundData {
        
        /**
         * Reads the four fields in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<UnplayedLettersRoundData> CREATOR = new UnplayedLettersCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        /**
         * Whether this round will autopick the letters for you.
         */
        private final boolean autopick;
        
        /**
         * The letters that have already been picked for this round.
         */
        private final String fixedSelection;
        
        /**
         * How long you'll get to submit an answer.
         */
        private final int time;
        
        /**
         * Same value as the one passed to super; getVariantId returns this copy.
         */
        private final String variantId;
        
        /**
         * The older game flow's form: the letter count (7, 9 or 10) goes with the variant ("M", "N"
         * or "D") and the selection, so it is not kept apart.
         */
        public UnplayedLettersRoundData(int letterCount, boolean autopick, String fixedSelection, int time, String variantId) {
            // Only the remaining four values reach the object, so letterCount is never compared,
            // hashed or parceled.
            this(autopick, fixedSelection, time, variantId);
        }

        /**
         * fixedSelection may be null. writeString and readString carry a null through the parcel
         * without a separate flag.
         */
        public UnplayedLettersRoundData(boolean autopick, String fixedSelection, int time, String variantId) {
            // Unplayed rounds report isPlayed false.
            super(false, time, variantId);
            this.autopick = autopick;
            this.fixedSelection = fixedSelection;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        /**
         * Whether this round will autopick the letters for you.
         */
        public final boolean isAutopick() {
            return autopick;
        }
        
        /**
         * The letters that have already been picked for this round.
         */
        public final String getFixedSelection() {
            return fixedSelection;
        }
        
        public int describeContents() {
            return 0;
        }
        
        /**
         * Matches only another instance of this class with equal autopick, selection, time and
         * variantId.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UnplayedLettersRoundData)) {
                return false;
            } else {
                UnplayedLettersRoundData data = (UnplayedLettersRoundData) other;
                if (this.autopick != data.autopick) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fixedSelection, data.fixedSelection)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        /**
         * Example: autopick false and a null selection give 1237*31 + 0 = 38347; time and
         * variantId are then folded in the same way.
         */
        public int hashCode() {
            int autopickHash = Boolean.hashCode(this.autopick);
            int selectionHash = this.fixedSelection == null ? 0 : this.fixedSelection.hashCode();
            int timeHash = Integer.hashCode(this.time);
            return (((autopickHash * 31 + selectionHash) * 31 + timeHash) * 31 + this.variantId.hashCode());
        }
        
        public String toString() {
            return "UnplayedLettersRoundData(autopick=" + this.autopick
                    + ", fixedSelection=" + this.fixedSelection
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes autopick as 1 or 0, then fixedSelection, time and variantId. The creator below
         * reads them in that order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.autopick ? 1 : 0);
            dest.writeString(this.fixedSelection);
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        /**
         * Mirrors writeToParcel and calls the four-argument constructor, so no letter count is
         * read or needed.
         */
        public static final class UnplayedLettersCreator implements Parcelable.Creator<UnplayedLettersRoundData> {
            @Override
            public UnplayedLettersRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean autopick = parcel.readInt() != 0;
                String fixedSelection = parcel.readString();
                int time = parcel.readInt();
                String variantId = parcel.readString();
                return new UnplayedLettersRoundData(autopick, fixedSelection, time, variantId);
            }
            
            @Override
            public UnplayedLettersRoundData[] newArray(int size) {
                return new UnplayedLettersRoundData[size];
            }
        }
    }
    
    /**
     * A round that is yet to be played.
     */
    public static final class UnplayedTelvafenRoundData extends RoundData {
        
        /**
         * Reads the three fields in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<UnplayedTelvafenRoundData> CREATOR = new UnplayedTelvafenCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        /**
         * The telvafen that has already been picked for this round.
         */
        private final String fixedSelection;
        
        /**
         * How long you'll get to submit an answer.
         */
        private final int time;
        
        /**
         * Same value as the one passed to super; getVariantId returns this copy.
         */
        private final String variantId;
        
        /**
         * There is no autopick flag here. The telvafen string is either fixed or null.
         */
        public UnplayedTelvafenRoundData(String fixedSelection, int time, String variantId) {
            // Unplayed rounds report isPlayed false.
            super(false, time, variantId);
            this.fixedSelection = fixedSelection;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        /**
         * The telvafen that has already been picked for this round.
         */
        public final String getFixedSelection() {
            return fixedSelection;
        }
        
        public int describeContents() {
            return 0;
        }
        
        /**
         * Compares the selection first with null-aware equality, then time, then variantId.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UnplayedTelvafenRoundData)) {
                return false;
            } else {
                UnplayedTelvafenRoundData data = (UnplayedTelvafenRoundData) other;
                if (!Intrinsics.areEqual(this.fixedSelection, data.fixedSelection)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        /**
         * Example: a null selection and time 30 give (0*31 + 30)*31 = 930, to which the variantId
         * hash is added.
         */
        public int hashCode() {
            int selectionHash = this.fixedSelection == null ? 0 : this.fixedSelection.hashCode();
            int timeHash = Integer.hashCode(this.time);
            return (selectionHash * 31 + timeHash) * 31 + this.variantId.hashCode();
        }
        
        public String toString() {
            return "UnplayedTelvafenRoundData(fixedSelection=" + this.fixedSelection
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes only three values, in this order; a null fixedSelection is written by writeString
         * and read back as null.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.fixedSelection);
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        /**
         * Mirrors writeToParcel field for field.
         */
        public static final class UnplayedTelvafenCreator implements Parcelable.Creator<UnplayedTelvafenRoundData> {
            @Override
            public UnplayedTelvafenRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String fixedSelection = parcel.readString();
                int time = parcel.readInt();
                String variantId = parcel.readString();
                return new UnplayedTelvafenRoundData(fixedSelection, time, variantId);
            }
            
            @Override
            public UnplayedTelvafenRoundData[] newArray(int size) {
                return new UnplayedTelvafenRoundData[size];
            }
        }
    }
    
    /**
     * A round that has been played.
     */
    public static final class PlayedNumbersRoundData extends RoundData {
        
        /**
         * Reads the selection as a count followed by that many ints, then the scalar fields in
         * write order.
         */
        public static final Parcelable.Creator<PlayedNumbersRoundData> CREATOR = new PlayedNumbersCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        /**
         * Unlike the unplayed numbers form, this list has no null flag in the parcel and is hashed
         * directly, so it must be non-null.
         */
        private final List<Integer> selection;
        
        /**
         * The target the numbers should try and get the user close to.
         */
        private final int target;
        
        private final int declaration;
        
        /**
         * The number of points the user got for this round.
         */
        private final int points;
        
        /**
         * The number of points obtainable for this round.
         */
        private final int maxPts;
        
        private final String max;
        
        /**
         * How long you got to submit an answer.
         */
        private final int time;
        
        private final String variantId;
        
        /**
         * Stores every argument as given. Selection, max and variantId are later hashed without
         * null checks.
         */
        public PlayedNumbersRoundData(List<Integer> selection, int target, int declaration, int points, int maxPts,
                                      String max, int time, String variantId) {
            // Played rounds report isPlayed true.
            super(true, time, variantId);
            this.selection = selection;
            this.target = target;
            this.declaration = declaration;
            this.points = points;
            this.maxPts = maxPts;
            this.max = max;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        public final List<Integer> getSelection() {
            return selection;
        }
        
        /**
         * The target the numbers should try and get the user close to.
         */
        public final int getTarget() {
            return target;
        }
        
        public final int getDeclaration() {
            return declaration;
        }
        
        /**
         * The number of points the user got for this round.
         */
        public final int getPoints() {
            return points;
        }
        
        /**
         * The number of points obtainable for this round.
         */
        public final int getMaxPts() {
            return maxPts;
        }
        
        public final String getMax() {
            return max;
        }
        
        public int describeContents() {
            return 0;
        }
        
        /**
         * Compares all eight fields, using Intrinsics.areEqual for references and != for ints;
         * only an instance of this same class can match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayedNumbersRoundData)) {
                return false;
            } else {
                PlayedNumbersRoundData data = (PlayedNumbersRoundData) other;
                if (!Intrinsics.areEqual(this.selection, data.selection)) {
                    return false;
                } else if (this.target != data.target) {
                    return false;
                } else if (this.declaration != data.declaration) {
                    return false;
                } else if (this.points != data.points) {
                    return false;
                } else if (this.maxPts != data.maxPts) {
                    return false;
                } else if (!Intrinsics.areEqual(this.max, data.max)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        /**
         * Folds eight hashes in the order equals compares them. Selection, max and variantId are
         * dereferenced directly, with no null check.
         */
        public int hashCode() {
            int selectionHash = this.selection.hashCode();
            int targetHash = Integer.hashCode(this.target);
            int declarationHash = Integer.hashCode(this.declaration);
            int pointsHash = Integer.hashCode(this.points);
            int maxPtsHash = Integer.hashCode(this.maxPts);
            int maxHash = this.max.hashCode();
            final int timeHash = Integer.hashCode(this.time);
            return ((((((selectionHash * 31 + targetHash) * 31 + declarationHash) * 31 + pointsHash) * 31 + maxPtsHash)
                    * 31 + maxHash) * 31 + timeHash) * 31 + this.variantId.hashCode();
        }
        
        public String toString() {
            return "PlayedNumbersRoundData(selection=" + this.selection
                    + ", target=" + this.target
                    + ", declaration=" + this.declaration
                    + ", points=" + this.points
                    + ", maxPts=" + this.maxPts
                    + ", max=" + this.max
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes the selection size and each number, then target, declaration, points, maxPts,
         * max, time and variantId. Example: a selection of [25, 50, 3] starts the parcel with 3,
         * 25, 50, 3.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            List<Integer> selection = this.selection;
            dest.writeInt(selection.size());
            
            // Each Integer is unboxed, so null elements are not allowed.
            for (Integer number : selection) {
                dest.writeInt(number);
            }
            
            dest.writeInt(this.target);
            dest.writeInt(this.declaration);
            dest.writeInt(this.points);
            dest.writeInt(this.maxPts);
            dest.writeString(this.max);
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        /**
         * The size read first tells the loop how many ints belong to the selection before target
         * begins.
         */
        public static final class PlayedNumbersCreator implements Parcelable.Creator<PlayedNumbersRoundData> {
            @Override
            public PlayedNumbersRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                List selection = new ArrayList(size);
                int index = 0;
                
                for (int count = size; index < count; ++index) {
                    Integer number = parcel.readInt();
                    selection.add(number);
                }
                
                int target = parcel.readInt();
                int declaration = parcel.readInt();
                int points = parcel.readInt();
                int maxPts = parcel.readInt();
                String max = parcel.readString();
                int time = parcel.readInt();
                String variantId = parcel.readString();
                // If this order drifted from writeToParcel, values would land in the wrong fields;
                // for example, the target would be read into declaration.
                return new PlayedNumbersRoundData(selection, target, declaration, points, maxPts, max, time, variantId);
            }
            
            @Override
            public PlayedNumbersRoundData[] newArray(int size) {
                return new PlayedNumbersRoundData[size];
            }
        }
    }
    
    /**
     * A round that has been played.
     */
    public static final class PlayedLettersRoundData extends RoundData {
        
        /**
         * Reads the seven fields in the order writeToParcel writes them.
         */
        public static final Parcelable.Creator<PlayedLettersRoundData> CREATOR = new PlayedLettersCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        /**
         * hashCode calls hashCode on both selection and declaration directly, so both are expected
         * to be non-null.
         */
        private final String selection;
        
        private final String declaration;
        
        /**
         * The number of points the user got for this round.
         */
        private final int points;
        
        /**
         * The number of points obtainable for this round.
         */
        private final int maxPts;
        
        /**
         * Compared with List.equals, so both the order and every element matter; it is parceled
         * with writeStringList.
         */
        private final List<String> maxes;
        
        /**
         * How long you got to submit an answer.
         */
        private final int time;
        
        private final String variantId;
        
        /**
         * Stores each argument as given, and maxes is kept by reference.
         */
        public PlayedLettersRoundData(String selection, String declaration, int points, int maxPts,
                                      List<String> maxes, int time, String variantId) {
            // Played rounds report isPlayed true.
            super(true, time, variantId);
            this.selection = selection;
            this.declaration = declaration;
            this.points = points;
            this.maxPts = maxPts;
            this.maxes = maxes;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        public final String getSelection() {
            return selection;
        }
        
        public final String getDeclaration() {
            return declaration;
        }
        
        /**
         * The number of points the user got for this round.
         */
        public final int getPoints() {
            return points;
        }
        
        /**
         * The number of points obtainable for this round.
         */
        public final int getMaxPts() {
            return maxPts;
        }
        
        public final List<String> getMaxes() {
            return maxes;
        }
        
        public int describeContents() {
            return 0;
        }
        
        /**
         * Compares seven fields in declaration order and stops at the first difference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayedLettersRoundData)) {
                return false;
            } else {
                PlayedLettersRoundData data = (PlayedLettersRoundData) other;
                if (!Intrinsics.areEqual(this.selection, data.selection)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.declaration, data.declaration)) {
                    return false;
                } else if (this.points != data.points) {
                    return false;
                } else if (this.maxPts != data.maxPts) {
                    return false;
                } else if (!Intrinsics.areEqual(this.maxes, data.maxes)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        /**
         * Folds seven hashes in the same order that equals compares them; selection, declaration,
         * maxes and variantId are hashed without null checks.
         */
        public int hashCode() {
            int selectionHash = this.selection.hashCode();
            int declarationHash = this.declaration.hashCode();
            int pointsHash = Integer.hashCode(this.points);
            int maxPtsHash = Integer.hashCode(this.maxPts);
            int maxesHash = this.maxes.hashCode();
            final int timeHash = Integer.hashCode(this.time);
            return (((((selectionHash * 31 + declarationHash)
                    * 31 + pointsHash)
                    * 31 + maxPtsHash)
                    * 31 + maxesHash)
                    * 31 + timeHash)
                    * 31 + this.variantId.hashCode();
        }
        
        public String toString() {
            return "PlayedLettersRoundData(selection=" + this.selection
                    + ", declaration=" + this.declaration
                    + ", points=" + this.points
                    + ", maxPts=" + this.maxPts
                    + ", maxes=" + this.maxes
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes selection, declaration, points, maxPts, maxes, time and variantId, in that order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.selection);
            dest.writeString(this.declaration);
            dest.writeInt(this.points);
            dest.writeInt(this.maxPts);
            // writeStringList writes the list length and then each string. createStringArrayList
            // reads these back into a new list.
            dest.writeStringList(this.maxes);
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        public static final class PlayedLettersCreator implements Parcelable.Creator<PlayedLettersRoundData> {
            @Override
            public PlayedLettersRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String selection = parcel.readString();
                String declaration = parcel.readString();
                int points = parcel.readInt();
                int maxPts = parcel.readInt();
                // Restores maxes as a new ArrayList from what writeStringList wrote, at the same
                // position in the sequence.
                List maxes = parcel.createStringArrayList();
                int time = parcel.readInt();
                String variantId = parcel.readString();
                return new PlayedLettersRoundData(selection, declaration, points, maxPts, maxes, time, variantId);
            }
            
            @Override
            public PlayedLettersRoundData[] newArray(int size) {
                return new PlayedLettersRoundData[size];
            }
        }
    }
    
    /**
     * Played record for the telvafen kind. It holds the same fields as the played letters form
     * plus a long buzzTime, which sits between declaration and points in equals, hashCode and the
     * parcel.
     */
    public static final class PlayedTelvafenRoundData extends RoundData {
        
        public static final Parcelable.Creator<PlayedTelvafenRoundData> CREATOR = new PlayedTelvafenCreator();
        
        public static final int SIZE_LIMIT = 8;
        
        private final String selection;
        
        private final String declaration;
        
        /**
         * The only long field in these classes. It is written with writeLong, read with readLong
         * and hashed with Long.hashCode.
         */
        private final long buzzTime;
        
        /**
         * The number of points the user got for this round.
         */
        private final int points;
        
        /**
         * The number of points obtainable for this round.
         */
        private final int maxPts;
        
        private final List<String> maxes;
        
        /**
         * How long you got to submit an answer.
         */
        private final int time;
        
        private final String variantId;
        
        /**
         * Stores each argument as given; maxes is kept by reference.
         */
        public PlayedTelvafenRoundData(String selection, String declaration, long buzzTime, int points,
                                        int maxPts, List<String> maxes, int time, String variantId) {
            // Played rounds report isPlayed true.
            super(true, time, variantId);
            this.selection = selection;
            this.declaration = declaration;
            this.buzzTime = buzzTime;
            this.points = points;
            this.maxPts = maxPts;
            this.maxes = maxes;
            this.time = time;
            this.variantId = variantId;
        }
        
        public final int getTime() {
            return time;
        }
        
        public final String getVariantId() {
            return variantId;
        }
        
        public final String getSelection() {
            return selection;
        }
        
        public final String getDeclaration() {
            return declaration;
        }
        
        public final long getBuzzTime() {
            return buzzTime;
        }
        
        /**
         * The number of points the user got for this round.
         */
        public final int getPoints() {
            return points;
        }
        
        /**
         * The number of points obtainable for this round.
         */
        public final int getMaxPts() {
            return maxPts;
        }
        
        public final List<String> getMaxes() {
            return maxes;
        }
        
        public int describeContents() {
            return 0;
        }
        
        /**
         * Compares eight fields, with buzzTime checked by exact long value.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PlayedTelvafenRoundData)) {
                return false;
            } else {
                PlayedTelvafenRoundData data = (PlayedTelvafenRoundData) other;
                if (!Intrinsics.areEqual(this.selection, data.selection)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.declaration, data.declaration)) {
                    return false;
                } else if (this.buzzTime != data.buzzTime) {
                    return false;
                } else if (this.points != data.points) {
                    return false;
                } else if (this.maxPts != data.maxPts) {
                    return false;
                } else if (!Intrinsics.areEqual(this.maxes, data.maxes)) {
                    return false;
                } else if (this.time != data.time) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.variantId, data.variantId);
                }
            }
        }
        
        public int hashCode() {
            int selectionHash = this.selection.hashCode();
            int declarationHash = this.declaration.hashCode();
            // Long.hashCode XORs the high and low 32 bits, so a buzzTime of 5 hashes to 5.
            int buzzTimeHash = Long.hashCode(this.buzzTime);
            int pointsHash = Integer.hashCode(this.points);
            int maxPtsHash = Integer.hashCode(this.maxPts);
            int maxesHash = this.maxes.hashCode();
            final int timeHash = Integer.hashCode(this.time);
            return ((((((selectionHash * 31 + declarationHash)
                    * 31 + buzzTimeHash)
                    * 31 + pointsHash)
                    * 31 + maxPtsHash)
                    * 31 + maxesHash)
                    * 31 + timeHash)
                    * 31 + this.variantId.hashCode();
        }
        
        public String toString() {
            return "PlayedTelvafenRoundData(selection=" + this.selection
                    + ", declaration=" + this.declaration
                    + ", buzzTime=" + this.buzzTime
                    + ", points=" + this.points
                    + ", maxPts=" + this.maxPts
                    + ", maxes=" + this.maxes
                    + ", time=" + this.time
                    + ", variantId=" + this.variantId + ')';
        }
        
        /**
         * Writes selection, declaration, buzzTime as a long, points, maxPts, maxes, time and
         * variantId. Reading the long back as an int would misalign every later field.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.selection);
            dest.writeString(this.declaration);
            dest.writeLong(this.buzzTime);
            dest.writeInt(this.points);
            dest.writeInt(this.maxPts);
            dest.writeStringList(this.maxes);
            dest.writeInt(this.time);
            dest.writeString(this.variantId);
        }
        
        /**
         * Mirrors writeToParcel, reading buzzTime with readLong in third place.
         */
        public static final class PlayedTelvafenCreator implements Parcelable.Creator<PlayedTelvafenRoundData> {
            @Override
            public PlayedTelvafenRoundData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String selection = parcel.readString();
                String declaration = parcel.readString();
                long buzzTime = parcel.readLong();
                int points = parcel.readInt();
                int maxPts = parcel.readInt();
                List maxes = parcel.createStringArrayList();
                int time = parcel.readInt();
                String variantId = parcel.readString();
                return new PlayedTelvafenRoundData(selection, declaration, buzzTime, points, maxPts, maxes, time,
                        variantId);
            }
            
            @Override
            public PlayedTelvafenRoundData[] newArray(int size) {
                return new PlayedTelvafenRoundData[size];
            }
        }
    }
    
    /**
     * Holds no members; its only instance shown is the outer class's static Companion field.
     */
    public static final class Companion {
        /**
         * Ignores the marker and forwards to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
        }
        
    }
}
