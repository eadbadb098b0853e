/*
 * Builds a navigation step that carries a letters selection, a time, a variant, a game id and a
 * game sequence number. Callers go through the single Companion instance, whose create method
 * rejects null strings and wraps the five values in a private NavDirections value. The navigation
 * library reads its fixed action id and asks it for a Bundle holding the values under
 * play_letters_* keys, which the receiving side must read back with the same keys and types.
 */
package uk.co.welvolor.countdown.screens.letters2.alritia.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class PickToPlayDirections {

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both strings are checked here, so a null fails at the call site; the int and long values
         * pass through unchecked.
         */
        public final NavDirections create(String talvoLixSelection, int talvoLixTime, String talvoLixVariant,
                long talvoLixGameId, int talvoLixGameSeq) {
            Intrinsics.checkNotNullParameter(talvoLixSelection, "talvoLixSelection");
            Intrinsics.checkNotNullParameter(talvoLixVariant, "talvoLixVariant");
            return new PickToPlayAction(talvoLixSelection, talvoLixTime, talvoLixVariant, talvoLixGameId, talvoLixGameSeq);
        }
    }

    /**
     * Created once in the static block and holds no state; it is the only way to build the private
     * action.
     */
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    /**
     * Immutable holder of the five arguments; equality and hashing cover all five and leave out
     * actionId, which never differs between instances.
     */
    private static final class PickToPlayAction implements NavDirections {
        private final int actionId;
        private final long talvoLixGameId;
        private final int talvoLixGameSeq;
        private final String talvoLixSelection;
        private final int talvoLixTime;
        private final String talvoLixVariant;

        public PickToPlayAction(String talvoLixSelection, int talvoLixTime, String talvoLixVariant,
                long talvoLixGameId, int talvoLixGameSeq) {
            super();
            Intrinsics.checkNotNullParameter(talvoLixSelection, "talvoLixSelection");
            Intrinsics.checkNotNullParameter(talvoLixVariant, "talvoLixVariant");
            this.talvoLixSelection = talvoLixSelection;
            this.talvoLixTime = talvoLixTime;
            this.talvoLixVariant = talvoLixVariant;
            this.talvoLixGameId = talvoLixGameId;
            this.talvoLixGameSeq = talvoLixGameSeq;
            // Every instance carries this same fixed value, which getActionId hands back to the
            // navigation controller.
            this.actionId = 2131296558;
        }

        @Override  // navigation.NavDirections
        public Bundle getArguments() {
            // Each field goes in with a typed put under its own key, so the receiver must use the
            // matching getter, for example getLong for play_letters_game_id, or it gets the
            // default value instead of the stored one.
            Bundle bundle = new Bundle();
            bundle.putString("play_letters_selection", this.talvoLixSelection);
            bundle.putInt("play_letters_time", this.talvoLixTime);
            bundle.putString("play_letters_variant", this.talvoLixVariant);
            bundle.putLong("play_letters_game_id", this.talvoLixGameId);
            bundle.putInt("play_letters_game_seq", this.talvoLixGameSeq);
            return bundle;
        }

        @Override  // navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            return !(other instanceof PickToPlayAction) ? false : this.talvoLixSelection.equals(
                    ((PickToPlayAction)other).talvoLixSelection) && this.talvoLixTime == ((PickToPlayAction)other).talvoLixTime && this.talvoLixVariant.equals(
                    ((PickToPlayAction)other).talvoLixVariant) && this.talvoLixGameId == ((PickToPlayAction)other).talvoLixGameId && this.talvoLixGameSeq == ((PickToPlayAction)other).talvoLixGameSeq;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order with multiplier 31: h = (((s*31 + t)*31 +
            // v)*31 + g)*31 + q, where Long.hashCode mixes both halves of the game id, so for a
            // small id such as 5 it is just 5; overflow wraps silently.
            return (((this.talvoLixSelection.hashCode() * 0x1F + Integer.hashCode(this.talvoLixTime)) * 0x1F
                    + this.talvoLixVariant.hashCode()) * 0x1F + Long.hashCode(this.talvoLixGameId)) * 0x1F
                    + Integer.hashCode(this.talvoLixGameSeq);
        }

        @Override
        public String toString() {
            return "LettersPickToPlay(talvoLixSelection=" + this.talvoLixSelection + ", talvoLixTime="
                    + this.talvoLixTime + ", talvoLixVariant=" + this.talvoLixVariant + ", talvoLixGameId="
                    + this.talvoLixGameId + ", talvoLixGameSeq=" + this.talvoLixGameSeq + ')';
        }
    }

}
