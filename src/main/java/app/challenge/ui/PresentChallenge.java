/*
 * Models a current challenge as one of three value variants, Available, Completed and Paused, plus
 * a PlaceHolder singleton, under an abstract base that stores an id, a ChallengeState.Present and
 * a Difficulty. Each variant null-checks its arguments, keeps its own copies and overrides the
 * base getters, so a PresentChallenge reference yields the variant's values. Equality and hashing
 * cover only a variant's own fields and class. Only Completed adds a result label.
 */
package app.challenge.ui;

import app.challenge.Difficulty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class PresentChallenge {
   /**
    * Stores the values without null checks; the variants call it through the marker constructor
    * below.
    */
   private PresentChallenge(int challengeId, ChallengeState.Present state, Difficulty type) {
      this.getChallengeId = challengeId;
      this.getState = state;
      this.type = type;
   }

   /**
    * Overridden by every data variant, so only PlaceHolder returns this base value, 0.
    */
   public int getChallengeId() {
      return this.getChallengeId;
   }

   /**
    * PlaceHolder reaches this base getter and gets ChallengeState.Present.Paused.INSTANCE.
    */
   public ChallengeState.Present getState() {
      return this.getState;
   }

   // Used by the subclasses; the marker argument is ignored.
   public PresentChallenge(int challengeId, ChallengeState.Present state, Difficulty type, DefaultConstructorMarker defaultConstructorMarker) {
      this(challengeId, state, type);
   }

   /**
    * Base copies, set once; each data variant duplicates them in its own fields.
    */
   private final int getChallengeId;
   private final ChallengeState.Present getState;
   private final Difficulty type;

   /**
    * Variant holding an id, present state and difficulty.
    */
   public static final class Available extends PresentChallenge {
      private final int challengeId;
      private final ChallengeState.Present state;
      private final Difficulty type;

      public Available(int challengeId, ChallengeState.Present state, Difficulty type) {
         // The super call must come first, so the base is filled before the checks. A null state
         // or type then throws, naming the parameter.
         super(challengeId, state, type, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Present getState() {
         return this.state;
      }

      public Difficulty getType() {
         return this.type;
      }

      /**
       * Requires the same class, the same id, an equal state (null-safe) and the identical
       * Difficulty (==). A Paused built from the same values is not equal.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PresentChallenge.Available)) {
            return false;
         } else {
            PresentChallenge.Available available = (PresentChallenge.Available)other;
            if (this.challengeId != available.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, available.state)) {
               return false;
            } else {
               return this.type == available.type;
            }
         }
      }

      public int hashCode() {
         // Starts from the id and adds each field as result*31 + hash. For example, challengeId 2
         // gives 62 + state.hashCode() after the second step.
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         return result;
      }

      public String toString() {
         return "Available(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ")";
      }
   }

   /**
    * Variant like Available plus a non-null result label, used in equals, hashCode and toString.
    */
   public static final class Completed extends PresentChallenge {
      private final int challengeId;
      private final ChallengeState.Present state;
      private final Difficulty type;
      private final String resultLabel;

      public Completed(int challengeId, ChallengeState.Present state, Difficulty type, String resultLabel) {
         // A null state, type or result label fails the checks below, each naming its parameter.
         super(challengeId, state, type, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(resultLabel, "resultLabel");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
         this.resultLabel = resultLabel;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Present getState() {
         return this.state;
      }

      /**
       * Final, and found on no other present variant.
       */
      public final String getResultLabel() {
         return this.resultLabel;
      }

      public Difficulty getType() {
         return this.type;
      }

      /**
       * Compares id, state, type and result label in order and stops at the first mismatch.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PresentChallenge.Completed)) {
            return false;
         } else {
            PresentChallenge.Completed completed = (PresentChallenge.Completed)other;
            if (this.challengeId != completed.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, completed.state)) {
               return false;
            } else if (this.type != completed.type) {
               return false;
            } else {
               return Intrinsics.areEqual(this.resultLabel, completed.resultLabel);
            }
         }
      }

      /**
       * Folds resultLabel in last, matching the comparison order in equals.
       */
      public int hashCode() {
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         result = result * 31 + this.resultLabel.hashCode();
         return result;
      }

      public String toString() {
         return "Completed(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ", resultLabel=" + this.resultLabel + ")";
      }
   }

   /**
    * Same fields and rules as Available; only the class differs, and equals and toString depend on
    * it.
    */
   public static final class Paused extends PresentChallenge {
      private final int challengeId;
      private final ChallengeState.Present state;
      private final Difficulty type;

      public Paused(int challengeId, ChallengeState.Present state, Difficulty type) {
         super(challengeId, state, type, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Present getState() {
         return this.state;
      }

      public Difficulty getType() {
         return this.type;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PresentChallenge.Paused)) {
            return false;
         } else {
            PresentChallenge.Paused paused = (PresentChallenge.Paused)other;
            if (this.challengeId != paused.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, paused.state)) {
               return false;
            } else {
               return this.type == paused.type;
            }
         }
      }

      public int hashCode() {
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         return result;
      }

      public String toString() {
         return "Paused(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ")";
      }
   }

   /**
    * Singleton that passes fixed values to the base: id 0, the Paused present state and Easy.
    */
   public static final class PlaceHolder extends PresentChallenge {
      /**
       * Built once when the class loads; the private constructor prevents other instances.
       */
      public static final PresentChallenge.PlaceHolder INSTANCE = new PresentChallenge.PlaceHolder();

      private PlaceHolder() {
         super(0, ChallengeState.Present.Paused.INSTANCE, Difficulty.Easy, null);
      }

      public boolean equals(Object other) {
         // Every PlaceHolder is equal, so the constant hashCode below stays consistent.
         return this == other || other instanceof PresentChallenge.PlaceHolder;
      }

      public int hashCode() {
         return -1582579193;
      }

      public String toString() {
         return "PlaceHolder";
      }
   }
}
