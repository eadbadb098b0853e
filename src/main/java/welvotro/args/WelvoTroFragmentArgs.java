/*
 * Carries six navigation arguments: a noted-word input, a selection string, a time, a variant
 * string, a game id and a game sequence number. fromBundle hands the Bundle to Companion.parse,
 * which checks each required key in a fixed order and builds the object. A missing or null
 * argument therefore fails during parsing rather than in a getter. Instances are value objects
 * whose equals, hashCode and toString cover all six fields.
 */
package welvotro.args;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import uk.co.welvolor.countdown.screens.letters2.declaringword.WelvoTroContract$LettersDeclarationInput;

public final class WelvoTroFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final WelvoTroContract$LettersDeclarationInput notedWords;
    private final String selection;
    private final int time;
    private final String variant;
    private final long gameId;
    private final int gameSeq;

    public static final int stableFieldCount;

    static {
        stableFieldCount = 8;
    }

    public WelvoTroFragmentArgs(WelvoTroContract$LettersDeclarationInput notedWords, String selection, int time, String variant, long gameId, int gameSeq) {
        // These null checks use the camel-case argument names, not the bundle keys, so a failure
        // message names those.
        Intrinsics.checkNotNullParameter(notedWords, "declareLettersNotedWords");
        Intrinsics.checkNotNullParameter(selection, "declareLettersSelection");
        Intrinsics.checkNotNullParameter(variant, "declareLettersVariant");
        this.notedWords = notedWords;
        this.selection = selection;
        this.time = time;
        this.variant = variant;
        this.gameId = gameId;
        this.gameSeq = gameSeq;
    }

    public static final WelvoTroFragmentArgs fromBundle(Bundle bundle) {
        return WelvoTroFragmentArgs.Companion.parse(bundle);
    }

    public final long getGameId() {
        return this.gameId;
    }

    public final int getGameSeq() {
        return this.gameSeq;
    }

    public final WelvoTroContract$LettersDeclarationInput getNotedWords() {
        return this.notedWords;
    }

    public final String getSelection() {
        return this.selection;
    }

    public final int getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelvoTroFragmentArgs)) {
            return false;
        }
        WelvoTroFragmentArgs castOther = (WelvoTroFragmentArgs) other;
        if (!Intrinsics.areEqual(this.notedWords, castOther.notedWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, castOther.selection)) {
            return false;
        }
        if (this.time != castOther.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, castOther.variant)) {
            return false;
        }
        // gameId is a long compared by value. The ints and the long are compared directly, while
        // the strings and the input go through areEqual.
        if (this.gameId != castOther.gameId) {
            return false;
        }
        return this.gameSeq == castOther.gameSeq;
    }

    public final String getVariant() {
        return this.variant;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all six fields in declaration order. Long.hashCode folds the
        // upper and lower 32 bits of gameId together with XOR.
        return (((((((((this.notedWords.hashCode() * 31) + this.selection.hashCode()) * 31) + Integer.hashCode(this.time)) * 31) + this.variant.hashCode()) * 31) + Long.hashCode(this.gameId)) * 31) + Integer.hashCode(this.gameSeq);
    }

    @Override
    public String toString() {
        // The labels use the declareLetters-prefixed names rather than the field names or the
        // bundle keys.
        return "WelvoTroFragmentArgs(declareLettersNotedWords=" + this.notedWords + ", declareLettersSelection=" + this.selection + ", declareLettersTime=" + this.time + ", declareLettersVariant=" + this.variant + ", declareLettersGameId=" + this.gameId + ", declareLettersGameSeq=" + this.gameSeq + ')';
    }

    public static final class Companion {
        /**
         * Reached only through the static Companion field; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final WelvoTroFragmentArgs parse(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the bundle rebuild the noted-words object from
            // this app's classes when it is read.
            bundle.setClassLoader(WelvoTroFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("declare_letters_noted_words")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_noted_words\" is missing and does not have an android:defaultValue");
            }
            // This is checked on the class itself, not on the stored value, so for a given build
            // it either always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(WelvoTroContract$LettersDeclarationInput.class) && !Serializable.class.isAssignableFrom(WelvoTroContract$LettersDeclarationInput.class)) {
                throw new UnsupportedOperationException(WelvoTroContract$LettersDeclarationInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // An Object lookup followed by a cast, so a stored value of another type throws
            // ClassCastException here instead of IllegalArgumentException.
            WelvoTroContract$LettersDeclarationInput lettersDeclarationInput = (WelvoTroContract$LettersDeclarationInput) bundle.get("declare_letters_noted_words");
            if (lettersDeclarationInput == null) {
                throw new IllegalArgumentException("Argument \"declare_letters_noted_words\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("declare_letters_selection")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_selection\" is missing and does not have an android:defaultValue");
            }
            // getString returns null both for an explicit null and for a value that is not a
            // string, so either case ends in the non-null error.
            String selection = bundle.getString("declare_letters_selection");
            if (selection == null) {
                throw new IllegalArgumentException("Argument \"declare_letters_selection\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("declare_letters_time")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_time\" is missing and does not have an android:defaultValue");
            }
            // Primitive reads need only the presence check, because getInt cannot return null. A
            // stored value of another type reads as 0.
            int time = bundle.getInt("declare_letters_time");
            if (!bundle.containsKey("declare_letters_variant")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_variant\" is missing and does not have an android:defaultValue");
            }
            String variant = bundle.getString("declare_letters_variant");
            if (variant == null) {
                throw new IllegalArgumentException("Argument \"declare_letters_variant\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("declare_letters_game_id")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_game_id\" is missing and does not have an android:defaultValue");
            }
            // Follows the same presence-only rule as time. A 0 here means either a stored 0 or a
            // stored value of another type.
            long gameId = bundle.getLong("declare_letters_game_id");
            if (!bundle.containsKey("declare_letters_game_seq")) {
                throw new IllegalArgumentException("Required argument \"declare_letters_game_seq\" is missing and does not have an android:defaultValue");
            }
            int gameSeq = bundle.getInt("declare_letters_game_seq");
            // The argument order matches the constructor: input, selection, time, variant, game
            // id, sequence.
            return new WelvoTroFragmentArgs(lettersDeclarationInput, selection, time, variant, gameId, gameSeq);
        }
    }
}
