package challengelist.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.challenge.ChallengeState2;

import app.challenge.ui.ChallengeDashboardViewData;
import app.challenge.ui.ChallengeStreakUiData;
import app.challenge.ui.HeadToHeadCard;
import app.challenge.ui.UiModel;

import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

/**
 * Holds the dashboard preview lambdas. Each one is built once in a static field and reused on
 * every composition.
 */
public final class ChallengeDashboardSingletons {
  public static final ChallengeDashboardSingletons INSTANCE = new ChallengeDashboardSingletons();
  /**
   * The integer key given to h_2.b matches the key in that preview's v_2.U trace call, so change
   * the two together.
   */
  private static Function2 emptyIconComposable = ComposableLambdaKt.composableLambdaInstance(52206443, false, (Function2) (composer, changed) -> iconPreviewLambda((Composer) composer, (Integer) changed));
  private static Function2 dashboardPreviewComposable = ComposableLambdaKt.composableLambdaInstance(2104954847, false, (Function2) (composer, changed) -> shortPreviewLambda((Composer) composer, (Integer) changed));
  private static Function2 longTitlePreviewComposable = ComposableLambdaKt.composableLambdaInstance(1831411811, false, (Function2) (composer, changed) -> longTitlePreviewLambda((Composer) composer, (Integer) changed));

  public static kotlin.Unit iconPreviewLambda(Composer $composer, int $changed) {
    return dashboardIconPreview($composer, $changed);
  }

  public static kotlin.Unit longTitlePreviewLambda(Composer $composer, int $changed) {
    return dashboardLongTitlePreview($composer, $changed);
  }

  public static kotlin.Unit shortPreviewLambda(Composer $composer, int $changed) {
    return dashboardShortPreview($composer, $changed);
  }

  private static final kotlin.Unit dashboardLongTitlePreview(Composer $composer, int $changed) {
    // The body runs unless the low two bits of $changed equal 2 and E lets the pass be skipped. A
    // skipped pass only calls C().
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      // The trace calls come in pairs: U here and T at the end. Both are guarded by the same L()
      // check, so they open and close together.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1831411811, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$1831411811.<anonymous> (ChallengeDashboardScreen.kt:223)");
      }
      // The long strings make the streak card wrap across two lines. The three lists below are
      // empty, so only the headers and the streak text render.
      ChallengeStreakUiData streakUiData = new ChallengeStreakUiData("Title that will wrap across two lines", "Body that will wrap across two lines also", "", "Your Best Streak: 32 days", null);
      List empty = kotlin.collections.CollectionsKt.emptyList();
      List empty2 = kotlin.collections.CollectionsKt.emptyList();
      List empty3 = kotlin.collections.CollectionsKt.emptyList();
      ChallengeDashboardViewData challengeDashboardViewData = new ChallengeDashboardViewData(streakUiData, "Todays Challenges", "Fantastic keep it up doing these", empty, "upcomingChallengesTitle", empty2, "previousChallengesTitle", "previousChallengesBody", empty3);
      ChallengeState.Past.Locked locked = ChallengeState.Past.Locked.INSTANCE;
      // One Missed card and one CompletedPast card share the same locked past state, so both card
      // variants show side by side.
      List headToHeads = kotlin.collections.CollectionsKt.listOf(new HeadToHeadCard.Card[]{new HeadToHeadCard.Card.Missed(1, locked, "James 100-0 Darren", "11/11/11", "100 Players", null), new HeadToHeadCard.Card.CompletedPast(1, locked, "James 100-0 Darren", "11/11/11", "1st out of 100", "EASY")});
      List empty4 = kotlin.collections.CollectionsKt.emptyList();
      UiModel uiModel = new UiModel(challengeDashboardViewData, empty4, headToHeads);
      // A changed mask of 0 means the callee has no information about its arguments and must
      // compare them itself.
      ChallengeDashboardScreenKt.ChallengeContent(new ChallengeState2.Success(uiModel), new NoOpChallengeListenerA(), $composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }

  private static final kotlin.Unit dashboardShortPreview(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2104954847, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$2104954847.<anonymous> (ChallengeDashboardScreen.kt:164)");
      }
      List headToHeads = kotlin.collections.CollectionsKt.emptyList();
      List empty = kotlin.collections.CollectionsKt.emptyList();
      // This is the minimal case: short texts and every list empty, so the dashboard shows no
      // challenges and no head-to-heads.
      ChallengeStreakUiData streakUiData = new ChallengeStreakUiData("Title", "Body", "", null, null);
      List empty2 = kotlin.collections.CollectionsKt.emptyList();
      List empty3 = kotlin.collections.CollectionsKt.emptyList();
      List empty4 = kotlin.collections.CollectionsKt.emptyList();
      ChallengeDashboardViewData challengeDashboardViewData = new ChallengeDashboardViewData(streakUiData, "Todays Challenges", "Fantastic keep it up doing these", empty2, "upcomingChallengesTitle", empty3, "previousChallengesTitle", "previousChallengesBody", empty4);
      UiModel uiModel = new UiModel(challengeDashboardViewData, empty, headToHeads);
      ChallengeDashboardScreenKt.ChallengeContent(new ChallengeState2.Success(uiModel), new NoOpChallengeListenerB(), $composer, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }

  private static final kotlin.Unit dashboardIconPreview(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(52206443, $changed, -1, "uk.co.example.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardScreenKt.lambda$52206443.<anonymous> (ChallengeDashboardScreen.kt:120)");
      }
      // Draws the icon tinted with the theme's white colour.
      IconKt.b(W.a_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.$stable), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return kotlin.Unit.INSTANCE;
  }

  public final Function2 getEmptyIconComposable() {
    return emptyIconComposable;
  }
}
