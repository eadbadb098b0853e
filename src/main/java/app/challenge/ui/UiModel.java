/*
 * Bundles a ChallengeDashboardViewData with a leaderboard list and a head-to-head list as one
 * immutable value with field-wise equality, hashing and text form. The constructor rejects null
 * for all three.
 */
package app.challenge.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiModel {
   private final ChallengeDashboardViewData challenges;
   /**
    * Raw List. Element types are not checked here, and the reference is stored as passed.
    */
   private final List leaderboards;
   private final List headToHeads;

   /**
    * Each check throws on null and names the offending parameter.
    */
   public UiModel(ChallengeDashboardViewData challenges, List leaderboards, List headToHeads) {
      Intrinsics.checkNotNullParameter(challenges, "challenges");
      Intrinsics.checkNotNullParameter(leaderboards, "leaderboards");
      Intrinsics.checkNotNullParameter(headToHeads, "headToHeads");
      this.challenges = challenges;
      this.leaderboards = leaderboards;
      this.headToHeads = headToHeads;
   }

   public final ChallengeDashboardViewData getChallenges() {
      return this.challenges;
   }

   public final List getHeadToHeads() {
      return this.headToHeads;
   }

   public final List getLeaderboards() {
      return this.leaderboards;
   }

   /**
    * Lists compare through List.equals, element by element and in order, so the same items in a
    * different order are not equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiModel)) {
         return false;
      } else {
         UiModel uiModel = (UiModel)other;
         if (!Intrinsics.areEqual(this.challenges, uiModel.challenges)) {
            return false;
         } else if (!Intrinsics.areEqual(this.leaderboards, uiModel.leaderboards)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.headToHeads, uiModel.headToHeads);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.challenges.hashCode();
      result = result * 31 + this.leaderboards.hashCode();
      result = result * 31 + this.headToHeads.hashCode();
      return result;
   }

   public String toString() {
      return "UiModel(challenges=" + this.challenges + ", leaderboards=" + this.leaderboards + ", headToHeads=" + this.headToHeads + ")";
   }
}
