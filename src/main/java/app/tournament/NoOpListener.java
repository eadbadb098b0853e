/*
 * Implements every TournamentActions callback as a no-op, so the tournament screen can be rendered
 * without real handlers.
 */
package app.tournament;

import tournament.TournamentActions;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpListener implements TournamentActions {
   NoOpListener() {
   }

   @Override
   public void onDismiss() {
   }

   @Override
   public void onLeave() {
   }

   @Override
   public void onRefresh() {
   }

   @Override
   public void onSelectGame(int i) {
   }

   @Override
   public void onSubmitScore(String title, String body) {
      // Even though nothing happens afterwards, a null title or body is still rejected by these
      // Kotlin null checks.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
   }

   @Override
   public void onUpgrade() {
   }

   @Override
   public void onJoin() {
   }

   @Override
   public void onWithdraw() {
   }

   @Override
   public void backPress() {
   }
}
