package countdown.ui;

import G6.a_2;
import G6.b_2;

public enum GamePhase {
  Tutorial,
  Picking,
  Revealing,
  Playing,
  Settings,
  ExactSolve,
  Impossible,
  Within10Max,
  MissedAndExactPossible,
  MissedAndWithin10Possible;

  /**
   * Built from values(), so reordering constants changes LOOKUP order.
   */
  private static final a_2 LOOKUP = b_2.a(values());
}
