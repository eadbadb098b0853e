/*
 * Immutable view state of one tile: its front and back letters, which TileSide faces up, a used
 * count and whether it is in the current word, with value equality over all five. New states come
 * from copy or copy$default, which fill unchanged fields from an existing instance, and the masked
 * constructor fills usedCount and isInCurrentWord with 0 and false.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TelvolioTileUiData {
    private final char frontLetter;
    private final char backLetter;
    private final TileSide upwardSide;
    private final int usedCount;
    private final boolean isInCurrentWord;

    /**
     * Only upwardSide is null-checked; the chars and usedCount take any value, including negative
     * counts.
     */
    public TelvolioTileUiData(char frontLetter, char backLetter, TileSide upwardSide, int usedCount, boolean isInCurrentWord) {
        Intrinsics.checkNotNullParameter(upwardSide, "upwardSide");
        this.frontLetter = frontLetter;
        this.backLetter = backLetter;
        this.upwardSide = upwardSide;
        this.usedCount = usedCount;
        this.isInCurrentWord = isInCurrentWord;
    }

    /**
     * Bits in mask choose defaults for the trailing parameters. Bit 8 forces usedCount to 0 and bit
     * 16 forces isInCurrentWord to false; when a bit is set, the value passed for that parameter
     * is ignored.
     */
    public /* synthetic */ TelvolioTileUiData(char frontLetter, char backLetter, TileSide upwardSide, int usedCount, boolean isInCurrentWord, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 8 and 16 are read here; bits 1, 2 and 4 have no effect, so the three leading
        // arguments are always used as passed.
        this(frontLetter, backLetter, upwardSide, (mask & 8) != 0 ? 0 : usedCount, (mask & 16) != 0 ? false : isInCurrentWord);
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument, in field order 1, 2, 4,
     * 8, 16. For example, mask 27 (1+2+8+16) replaces only upwardSide.
     */
    public static /* synthetic */ TelvolioTileUiData copy$default(TelvolioTileUiData telvolioTileUiData, char frontLetter, char backLetter, TileSide upwardSide, int usedCount, boolean isInCurrentWord, int mask, Object obj) {
        if ((mask & 1) != 0) {
            frontLetter = telvolioTileUiData.frontLetter;
        }
        if ((mask & 2) != 0) {
            backLetter = telvolioTileUiData.backLetter;
        }
        if ((mask & 4) != 0) {
            upwardSide = telvolioTileUiData.upwardSide;
        }
        if ((mask & 8) != 0) {
            usedCount = telvolioTileUiData.usedCount;
        }
        if ((mask & 16) != 0) {
            isInCurrentWord = telvolioTileUiData.isInCurrentWord;
        }
        // Going through copy keeps the upwardSide null check: null for upwardSide is accepted only
        // when bit 4 is set, since the field replaces it first.
        return telvolioTileUiData.copy(frontLetter, backLetter, upwardSide, usedCount, isInCurrentWord);
    }

    /**
     * Always builds a new instance, even when every argument equals the current field.
     */
    public final TelvolioTileUiData copy(char frontLetter, char backLetter, TileSide upwardSide, int usedCount, boolean isInCurrentWord) {
        Intrinsics.checkNotNullParameter(upwardSide, "upwardSide");
        return new TelvolioTileUiData(frontLetter, backLetter, upwardSide, usedCount, isInCurrentWord);
    }

    public final char getBackLetter() {
        return this.backLetter;
    }

    public final char getFrontLetter() {
        return this.frontLetter;
    }

    public final TileSide getUpwardSide() {
        return this.upwardSide;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelvolioTileUiData)) {
            return false;
        }
        TelvolioTileUiData o = (TelvolioTileUiData) other;
        if (this.frontLetter != o.frontLetter) {
            return false;
        }
        if (this.backLetter != o.backLetter) {
            return false;
        }
        // TileSide values are enum constants, so == compares them correctly.
        if (this.upwardSide != o.upwardSide) {
            return false;
        }
        if (this.usedCount != o.usedCount) {
            return false;
        }
        return this.isInCurrentWord == o.isInCurrentWord;
    }

    public final int getUsedCount() {
        return this.usedCount;
    }

    public final boolean isInCurrentWord() {
        return this.isInCurrentWord;
    }

    public int hashCode() {
        // Character.hashCode is the char code, so for front 'A' (65), back 'B' (66), some side,
        // count 0 and false the hash is (((65*31+66)*31+h)*31+0)*31+1237, where h is that TileSide
        // constant's identity hash and varies between runs.
        return (((((((Character.hashCode(this.frontLetter) * 31) + Character.hashCode(this.backLetter)) * 31) + this.upwardSide.hashCode()) * 31) + Integer.hashCode(this.usedCount)) * 31) + Boolean.hashCode(this.isInCurrentWord);
    }

    public String toString() {
        return "TelvolioTileUiData(frontLetter=" + this.frontLetter + ", backLetter=" + this.backLetter + ", upwardSide=" + this.upwardSide + ", usedCount=" + this.usedCount + ", isInCurrentWord=" + this.isInCurrentWord + ")";
    }
}
