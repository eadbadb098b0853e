/*
 * Carries a list of words as a Parcelable so Android can pass it between components and restore it
 * later. writeToParcel stores only the list, and the nested creator rebuilds an instance from that
 * same string list, so the two must stay in step if a field is added.
 */
package uk.co.welvolor.countdown.screens.letters2.declaringword;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WelvoTroContract$LettersDeclarationInput implements Parcelable {
    public static final int $stable;
    public static final Parcelable.Creator<WelvoTroContract$LettersDeclarationInput> CREATOR = new LettersDeclarationInputCreator();
    private final List<String> words;

    static {
        $stable = 8;
    }

    /**
     * Rejects a null list; the given list is stored directly, so whoever built it still holds a
     * reference to the same object.
     */
    public WelvoTroContract$LettersDeclarationInput(List words) {
        super();
        Intrinsics.checkNotNullParameter(words, "words");
        this.words = words;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List<String> getWords() {
        return this.words;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeStringList(this.words);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Compares the lists by content, so two inputs holding the same words in the same order
        // are equal.
        return !(other instanceof WelvoTroContract$LettersDeclarationInput) ? false : Intrinsics.areEqual(
                this.words, ((WelvoTroContract$LettersDeclarationInput)other).words);
    }

    @Override
    public int hashCode() {
        return this.words.hashCode();
    }

    @Override
    public String toString() {
        return "LettersDeclarationInput(words=" + this.words + ')';
    }

    public static final class LettersDeclarationInputCreator implements Parcelable.Creator<WelvoTroContract$LettersDeclarationInput> {
        @Override
        public final WelvoTroContract$LettersDeclarationInput createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the only value writeToParcel wrote, so no other reads are needed in
            // between.
            return new WelvoTroContract$LettersDeclarationInput(parcel.createStringArrayList());
        }

        @Override
        public final WelvoTroContract$LettersDeclarationInput[] newArray(int size) {
            return new WelvoTroContract$LettersDeclarationInput[size];
        }
    }

}
