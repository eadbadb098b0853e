/*
 * Models a finished challenge as one of three value variants, Abandoned, Completed and Missed,
 * plus a PlaceHolder singleton, all under an abstract base that stores an id, a
 * ChallengeState.Past, a Difficulty and a date label. Each variant null-checks its arguments and
 * keeps its own copies of the values. It overrides the base getters, so code holding a
 * PastChallenge reference reads the variant's fields. Equality, hashing and text form are defined
 * per variant over its own fields. Only Completed adds a result label.
 */
package app.challenge.ui;

import app.challenge.Difficulty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public abstract class PastChallenge {
   /**
    * Stores the four values without any null check; the variants reach it through the marker
    * constructor below.
    */
   private PastChallenge(int challengeId, ChallengeState.Past state, Difficulty type, String dateLabel) {
      this.getChallengeId = challengeId;
      this.getState = state;
      this.type = type;
      this.dateLabel = dateLabel;
   }

   /**
    * Each data variant overrides this, so the base value is read only for PlaceHolder, which gets
    * 0.
    */
   public int getChallengeId() {
      return this.getChallengeId;
   }

   /**
    * As with getChallengeId, the data variants return their own field, and PlaceHolder gets
    * ChallengeState.Past.Abandoned.INSTANCE.
    */
   public ChallengeState.Past getState() {
      return this.getState;
   }

   // Used by the subclasses; the marker argument is ignored.
   public PastChallenge(int challengeId, ChallengeState.Past state, Difficulty type, String dateLabel, DefaultConstructorMarker defaultConstructorMarker) {
      this(challengeId, state, type, dateLabel);
   }

   /**
    * Base copies, set once in the constructor; each data variant holds the same values again in
    * its own fields.
    */
   private final int getChallengeId;
   private final ChallengeState.Past getState;
   private final Difficulty type;
   private final String dateLabel;

   /**
    * Variant with an id, past state, difficulty and date label, and no result label.
    */
   public static final class Abandoned extends PastChallenge {
      private final int challengeId;
      private final ChallengeState.Past state;
      private final Difficulty type;
      private final String dateLabel;

      public Abandoned(int challengeId, ChallengeState.Past state, Difficulty type, String dateLabel) {
         // Java requires the super call first, so the base fields are filled before the checks
         // below run. A null argument still ends construction with an exception from the first
         // failing check, which names that parameter.
         super(challengeId, state, type, dateLabel, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
         this.dateLabel = dateLabel;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Past getState() {
         return this.state;
      }

      public Difficulty getType() {
         return this.type;
      }

      public String getDateLabel() {
         return this.dateLabel;
      }

      /**
       * Equal only to another Abandoned with the same id, an equal state (null-safe equals), the
       * identical Difficulty (==) and an equal date label. A Missed built from the same values is
       * not equal, because the instanceof test rejects it.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PastChallenge.Abandoned)) {
            return false;
         } else {
            PastChallenge.Abandoned abandoned = (PastChallenge.Abandoned)other;
            if (this.challengeId != abandoned.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, abandoned.state)) {
               return false;
            } else if (this.type != abandoned.type) {
               return false;
            } else {
               return Intrinsics.areEqual(this.dateLabel, abandoned.dateLabel);
            }
         }
      }

      public int hashCode() {
         // Folds the fields in the order equals checks them, multiplying by 31 at each step. For
         // example, challengeId 3 gives 3, then 3*31 + state.hashCode() = 93 + state.hashCode(),
         // and so on. The constructor checks keep every field non-null, so no null guard is needed
         // here.
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         result = result * 31 + this.dateLabel.hashCode();
         return result;
      }

      public String toString() {
         return "Abandoned(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ", dateLabel=" + this.dateLabel + ")";
      }
   }

   /**
    * Variant like Abandoned plus a non-null result label, which takes part in equals, hashCode and
    * toString.
    */
   public static final class Completed extends PastChallenge {
      private final int challengeId;
      private final ChallengeState.Past state;
      private final Difficulty type;
      private final String resultLabel;
      private final String dateLabel;

      public Completed(int challengeId, ChallengeState.Past state, Difficulty type, String resultLabel, String dateLabel) {
         super(challengeId, state, type, dateLabel, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(resultLabel, "resultLabel");
         Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
         this.resultLabel = resultLabel;
         this.dateLabel = dateLabel;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Past getState() {
         return this.state;
      }

      public Difficulty getType() {
         return this.type;
      }

      /**
       * Final, unlike the getters that override the base; no other past variant has a result
       * label.
       */
      public final String getResultLabel() {
         return this.resultLabel;
      }

      public String getDateLabel() {
         return this.dateLabel;
      }

      /**
       * Checks id, state, type, result label and date label in that order and returns false at the
       * first difference.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PastChallenge.Completed)) {
            return false;
         } else {
            PastChallenge.Completed completed = (PastChallenge.Completed)other;
            if (this.challengeId != completed.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, completed.state)) {
               return false;
            } else if (this.type != completed.type) {
               return false;
            } else if (!Intrinsics.areEqual(this.resultLabel, completed.resultLabel)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.dateLabel, completed.dateLabel);
            }
         }
      }

      /**
       * Same 31-multiplier scheme as Abandoned, with resultLabel folded in before dateLabel to
       * match the order in equals.
       */
      public int hashCode() {
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         result = result * 31 + this.resultLabel.hashCode();
         result = result * 31 + this.dateLabel.hashCode();
         return result;
      }

      public String toString() {
         return "Completed(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ", resultLabel=" + this.resultLabel + ", dateLabel=" + this.dateLabel + ")";
      }
   }

   /**
    * Same fields and rules as Abandoned. Only its class differs, and equals and toString depend on
    * that class.
    */
   public static final class Missed extends PastChallenge {
      private final int challengeId;
      private final ChallengeState.Past state;
      private final Difficulty type;
      private final String dateLabel;

      public Missed(int challengeId, ChallengeState.Past state, Difficulty type, String dateLabel) {
         super(challengeId, state, type, dateLabel, null);
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
         this.challengeId = challengeId;
         this.state = state;
         this.type = type;
         this.dateLabel = dateLabel;
      }

      public int getChallengeId() {
         return this.challengeId;
      }

      public ChallengeState.Past getState() {
         return this.state;
      }

      public Difficulty getType() {
         return this.type;
      }

      public String getDateLabel() {
         return this.dateLabel;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PastChallenge.Missed)) {
            return false;
         } else {
            PastChallenge.Missed missed = (PastChallenge.Missed)other;
            if (this.challengeId != missed.challengeId) {
               return false;
            } else if (!Intrinsics.areEqual(this.state, missed.state)) {
               return false;
            } else if (this.type != missed.type) {
               return false;
            } else {
               return Intrinsics.areEqual(this.dateLabel, missed.dateLabel);
            }
         }
      }

      public int hashCode() {
         int result = Integer.hashCode(this.challengeId);
         result = result * 31 + this.state.hashCode();
         result = result * 31 + this.type.hashCode();
         result = result * 31 + this.dateLabel.hashCode();
         return result;
      }

      public String toString() {
         return "Missed(challengeId=" + this.challengeId + ", state=" + this.state + ", type=" + this.type + ", dateLabel=" + this.dateLabel + ")";
      }
   }

   /**
    * Singleton with no data of its own. It passes fixed values to the base: id 0, the Abandoned
    * past state, Easy and an empty date label. The base getters return those values.
    */
   public static final class PlaceHolder extends PastChallenge {
      /**
       * Created when the class initialises; the private constructor keeps this the only instance.
       */
      public static final PastChallenge.PlaceHolder INSTANCE = new PastChallenge.PlaceHolder();

      private PlaceHolder() {
         super(0, ChallengeState.Past.Abandoned.INSTANCE, Difficulty.Easy, "", null);
      }

      /**
       * Any PlaceHolder counts as equal, which matches the constant hashCode below.
       */
      public boolean equals(Object other) {
         return this == other || other instanceof PastChallenge.PlaceHolder;
      }

      /**
       * A fixed value, consistent with equals because every PlaceHolder is equal.
       */
      public int hashCode() {
         return -1154156007;
      }

      public String toString() {
         return "PlaceHolder";
      }
   }
}
