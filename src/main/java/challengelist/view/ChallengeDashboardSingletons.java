/*
 * Holds three static composable lambdas, each the result of h_2.b given a fixed key and a lambda
 * that casts its arguments and forwards to a private method. Two methods build a UiModel from
 * literal sample data, wrap it in ChallengeState2.Success and render ChallengeDashboardScreen with
 * a no-op listener. The third passes an icon value and CDColors white to h0_2.b. Each method is
 * gated by $composer.E, brackets its content with v_2.U and v_2.T when v_2.L is true, and calls
 * $composer.C when the gate fails.
 */
package challengelist.view;

import P6.p_2;

import U.h0_2;

import Z.l_2;
import Z.v_2;

import state.ChallengeState2;

import app.challenge.ui.ChallengeDashboardViewData;
import app.challenge.ui.ChallengeStreakUiData;
import app.challenge.ui.HeadToHeadCard;
import app.challenge.ui.UiModel;

import compose.theme.CDColors;

import h0.h_2;

import java.util.List;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public final class ChallengeDashboardSingletons {
  /**
   * Shared instance; the fields are static, so the instance is needed only to call
   * getEmptyIconComposable.
   */
  public static final ChallengeDashboardSingletons INSTANCE = new ChallengeDashboardSingletons();
  /**
   * Each key given to h_2.b here is the same number that its target method later passes to v_2.U:
   * 52206443, 2104954847 and 1831411811.
   */
  private static p_2 emptyIconComposable = h_2.b(52206443, false, (p_2) (composer, changed) -> iconPreviewLambda((l_2) composer, (Integer) changed));
  private static p_2 dashboardPreviewComposable = h_2.b(2104954847, false, (p_2) (composer, changed) -> shortPreviewLambda((l_2) composer, (Integer) changed));
  private static p_2 longTitlePreviewComposable = h_2.b(1831411811, false, (p_2) (composer, changed) -> longTitlePreviewLambda((l_2) composer, (Integer) changed));

  public static A6.I_2 iconPreviewLambda(l_2 $composer, int $changed) {
    return dashboardIconPreview($composer, $changed);
  }

  public static A6.I_2 longTitlePreviewLambda(l_2 $composer, int $changed) {
    return dashboardLongTitlePreview($composer, $changed);
  }

  public static A6.I_2 shortPreviewLambda(l_2 $composer, int $changed) {
    return dashboardShortPreview($composer, $changed);
  }

  private static final A6.I_2 dashboardLongTitlePreview(l_2 $composer, int $changed) {
    // The first argument is false only when the two low bits of $changed equal 2. For example,
    // $changed 2 gives false, while 0 or 1 gives true; the low bit alone is the second argument.
    if ($composer.E(($changed & 3) != 2, $changed & 1)) {
      if (v_2.L()) {
        v_2.U(1831411811, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$1831411811.<anonymous> (ChallengeDashboardScreen.kt:223)");
      }
      // Long title and body text plus a best-streak line; dashboardShortPreview passes null in
      // that fourth slot.
      ChallengeStreakUiData streakUiData = new ChallengeStreakUiData("Title that will wrap across two lines", "Body that will wrap across two lines also", "", "Your Best Streak: 32 days", null);
      List empty = B6.v_2.n();
      List empty2 = B6.v_2.n();
      List empty3 = B6.v_2.n();
      ChallengeDashboardViewData challengeDashboardViewData = new ChallengeDashboardViewData(streakUiData, "Todays Challenges", "Fantastic keep it up doing these", empty, "upcomingChallengesTitle", empty2, "previousChallengesTitle", "previousChallengesBody", empty3);
      ChallengeState.Past.Locked locked = ChallengeState.Past.Locked.INSTANCE;
      // Two cards, Missed and CompletedPast, sharing the Locked state and id 1; they fill
      // UiModel's third slot while its second slot stays empty.
      List headToHeads = B6.v_2.q(new HeadToHeadCard.Card[]{new HeadToHeadCard.Card.Missed(1, locked, "James 100-0 Darren", "11/11/11", "100 Players", null), new HeadToHeadCard.Card.CompletedPast(1, locked, "James 100-0 Darren", "11/11/11", "1st out of 100", "EASY")});
      List empty4 = B6.v_2.n();
      UiModel uiModel = new UiModel(challengeDashboardViewData, empty4, headToHeads);
      ChallengeDashboardScreenKt.ChallengeDashboardScreen(new ChallengeState2.Success(uiModel), new NoOpChallengeListenerA(), $composer, 0);
      if (v_2.L()) {
        v_2.T();
      }
    } else {
      $composer.C();
    }
    return A6.I_2.a;
  }

  private static final A6.I_2 dashboardShortPreview(l_2 $composer, int $changed) {
    if ($composer.E(($changed & 3) != 2, $changed & 1)) {
      if (v_2.L()) {
        v_2.U(2104954847, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$2104954847.<anonymous> (ChallengeDashboardScreen.kt:164)");
      }
      // Minimal variant: every list is empty, so the UiModel carries no items in any list.
      List headToHeads = B6.v_2.n();
      List empty = B6.v_2.n();
      ChallengeStreakUiData streakUiData = new ChallengeStreakUiData("Title", "Body", "", null, null);
      List empty2 = B6.v_2.n();
      List empty3 = B6.v_2.n();
      List empty4 = B6.v_2.n();
      ChallengeDashboardViewData challengeDashboardViewData = new ChallengeDashboardViewData(streakUiData, "Todays Challenges", "Fantastic keep it up doing these", empty2, "upcomingChallengesTitle", empty3, "previousChallengesTitle", "previousChallengesBody", empty4);
      UiModel uiModel = new UiModel(challengeDashboardViewData, empty, headToHeads);
      ChallengeDashboardScreenKt.ChallengeDashboardScreen(new ChallengeState2.Success(uiModel), new NoOpChallengeListenerB(), $composer, 0);
      if (v_2.L()) {
        v_2.T();
      }
    } else {
      $composer.C();
    }
    return A6.I_2.a;
  }

  private static final A6.I_2 dashboardIconPreview(l_2 $composer, int $changed) {
    if ($composer.E(($changed & 3) != 2, $changed & 1)) {
      if (v_2.L()) {
        v_2.U(52206443, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$52206443.<anonymous> (ChallengeDashboardScreen.kt:120)");
      }
      // The colour is read through $composer with CDColors.$stable; the empty string, null and the
      // flags 48 and 4 go to h0_2.b as given.
      h0_2.b(W.a_2.a(V.a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
      if (v_2.L()) {
        v_2.T();
      }
    } else {
      $composer.C();
    }
    return A6.I_2.a;
  }

  /**
   * Returns the lambda stored at class initialisation, so every call yields the same object.
   */
  public final p_2 getEmptyIconComposable() {
    return emptyIconComposable;
  }
}
