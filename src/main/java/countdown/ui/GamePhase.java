/*
 * Enumerates ten game phases; declaration order fixes their ordinals, and a static entries list is
 * built once from values().
 */
package countdown.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

  private static final EnumEntries LOOKUP = EnumEntriesKt.enumEntries(values());
}
