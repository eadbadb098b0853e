/*
 * Builds a navigation step that carries a letters selection, a variant, the player's answer, a
 * time, a game id and a game sequence number. The single Companion instance checks the three
 * strings and wraps all six values in a private NavDirections value. The navigation library reads
 * its fixed action id and asks it for a Bundle storing the values under view_solutions_* keys,
 * which the receiving side must read with the same keys and types.
 */
package uk.co.welvolor.countdown.screens.letters2.declaringword.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public abstract class DeclareToSolutionsDirections {

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three strings must be non-null; the int and long values are passed through
         * unchecked, so a negative time or id is carried as is.
         */
        public final NavDirections create(String viewSolutionsSelection, String viewSolutionsVariant,
                String viewSolutionsPlayerAnswer, int viewSolutionsTime, long viewSolutionsGameId,
                int viewSolutionsGameSeq) {
            Intrinsics.checkNotNullParameter(viewSolutionsSelection, "viewSolutionsSelection");
            Intrinsics.checkNotNullParameter(viewSolutionsVariant, "viewSolutionsVariant");
            Intrinsics.checkNotNullParameter(viewSolutionsPlayerAnswer, "viewSolutionsPlayerAnswer");
            return new DeclareToSolutionsAction(viewSolutionsSelection, viewSolutionsVariant,
                    viewSolutionsPlayerAnswer, viewSolutionsTime, viewSolutionsGameId, viewSolutionsGameSeq);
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
     * Immutable holder of the six arguments; actionId is left out of equality and hashing because
     * it never differs between instances.
     */
    private static final class DeclareToSolutionsAction implements NavDirections {
        private final int actionId;
        private final long viewSolutionsGameId;
        private final int viewSolutionsGameSeq;
        private final String viewSolutionsPlayerAnswer;
        private final String viewSolutionsSelection;
        private final int viewSolutionsTime;
        private final String viewSolutionsVariant;

        public DeclareToSolutionsAction(String viewSolutionsSelection, String viewSolutionsVariant,
                String viewSolutionsPlayerAnswer, int viewSolutionsTime, long viewSolutionsGameId,
                int viewSolutionsGameSeq) {
            super();
            Intrinsics.checkNotNullParameter(viewSolutionsSelection, "viewSolutionsSelection");
            Intrinsics.checkNotNullParameter(viewSolutionsVariant, "viewSolutionsVariant");
            Intrinsics.checkNotNullParameter(viewSolutionsPlayerAnswer, "viewSolutionsPlayerAnswer");
            this.viewSolutionsSelection = viewSolutionsSelection;
            this.viewSolutionsVariant = viewSolutionsVariant;
            this.viewSolutionsPlayerAnswer = viewSolutionsPlayerAnswer;
            this.viewSolutionsTime = viewSolutionsTime;
            this.viewSolutionsGameId = viewSolutionsGameId;
            this.viewSolutionsGameSeq = viewSolutionsGameSeq;
            // Fixed for every instance and handed back by getActionId.
            this.actionId = 2131296556;
        }

        @Override  // navigation.NavDirections
        public Bundle getArguments() {
            // Each value is stored with a typed put under its own key, so a reader using a
            // different getter, such as getInt for view_solutions_game_id, gets the default value
            // instead of the stored long.
            Bundle bundle = new Bundle();
            bundle.putString("view_solutions_selection", this.viewSolutionsSelection);
            bundle.putString("view_solutions_variant", this.viewSolutionsVariant);
            bundle.putString("view_solutions_player_answer", this.viewSolutionsPlayerAnswer);
            bundle.putInt("view_solutions_time", this.viewSolutionsTime);
            bundle.putLong("view_solutions_game_id", this.viewSolutionsGameId);
            bundle.putInt("view_solutions_game_seq", this.viewSolutionsGameSeq);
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
            // Strings are compared by content and numbers by value; the chain stops at the first
            // field that differs.
            return !(other instanceof DeclareToSolutionsAction) ? false : this.viewSolutionsSelection.equals(
                    ((DeclareToSolutionsAction)other).viewSolutionsSelection) && this.viewSolutionsVariant.equals(
                    ((DeclareToSolutionsAction)other).viewSolutionsVariant) && this.viewSolutionsPlayerAnswer.equals(
                    ((DeclareToSolutionsAction)other).viewSolutionsPlayerAnswer) && this.viewSolutionsTime == ((DeclareToSolutionsAction)other).viewSolutionsTime && this.viewSolutionsGameId == ((DeclareToSolutionsAction)other).viewSolutionsGameId && this.viewSolutionsGameSeq == ((DeclareToSolutionsAction)other).viewSolutionsGameSeq;
        }

        @Override
        public int hashCode() {
            // Combines the six fields in constructor order, multiplying by 31 before each
            // addition: with string hashes a, b, c, time 60, game id 7 and sequence 1 the result
            // is ((((a*31 + b)*31 + c)*31 + 60)*31 + 7)*31 + 1, with int overflow wrapping
            // silently.
            return ((((this.viewSolutionsSelection.hashCode() * 0x1F + this.viewSolutionsVariant.hashCode()) * 0x1F
                    + this.viewSolutionsPlayerAnswer.hashCode()) * 0x1F + Integer.hashCode(this.viewSolutionsTime))
                    * 0x1F + Long.hashCode(this.viewSolutionsGameId)) * 0x1F
                    + Integer.hashCode(this.viewSolutionsGameSeq);
        }

        @Override
        public String toString() {
            return "LettersDeclareToSolutions(viewSolutionsSelection=" + this.viewSolutionsSelection
                    + ", viewSolutionsVariant=" + this.viewSolutionsVariant + ", viewSolutionsPlayerAnswer="
                    + this.viewSolutionsPlayerAnswer + ", viewSolutionsTime=" + this.viewSolutionsTime
                    + ", viewSolutionsGameId=" + this.viewSolutionsGameId + ", viewSolutionsGameSeq="
                    + this.viewSolutionsGameSeq + ')';
        }
    }

}
