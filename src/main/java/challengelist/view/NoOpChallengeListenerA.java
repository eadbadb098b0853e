/*
 * Implements ChallengeCallbacks with empty handlers for the long-title dashboard preview. The two
 * click handlers do nothing beyond passing challengeState and its parameter name to t_2.e.
 */
package challengelist.view;

import Q6.t_2;

import app.challenge.ui.ChallengeCallbacks;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public final class NoOpChallengeListenerA implements ChallengeCallbacks {
  /**
   * Package-private, so only code in challengelist.view can construct it.
   */
  NoOpChallengeListenerA() {
  }

  @Override // app.challenge.ui.ChallengeCallbacks
  public void start() {
  }

  @Override // app.challenge.ui.ChallengeCallbacks
  public void onChallengeClick(int itemId, ChallengeState challengeState) {
    t_2.e(challengeState, "challengeState");
  }

  @Override // app.challenge.ui.ChallengeCallbacks
  public void onChallengeLongClick(int itemId, ChallengeState challengeState) {
    t_2.e(challengeState, "challengeState");
  }

  @Override // app.challenge.ui.ChallengeCallbacks
  public void onRetry() {
  }

  @Override // app.challenge.ui.ChallengeCallbacks
  public void onBack() {
  }
}
