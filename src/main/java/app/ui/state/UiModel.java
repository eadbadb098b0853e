/*
 * An immutable snapshot for a screen, holding the selection text, whether buttons are enabled, a
 * letter limit and the current round index. Equality, hashing and toString cover all four fields,
 * so two snapshots with the same values compare equal.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

import uk.co.welvolor.countdown.domain.data.RoundIndex;

public final class UiModel {
  private final String selection;
  private final boolean buttonsEnabled;
  private final int maxLetters;
  private final RoundIndex roundIndex;

  public UiModel(
      String selection,
      boolean buttonsEnabled,
      int maxLetters,
      RoundIndex roundIndex) {
    this.selection = selection;
    this.buttonsEnabled = buttonsEnabled;
    this.maxLetters = maxLetters;
    this.roundIndex = roundIndex;
  }

  public final boolean getButtonsEnabled() {
    return buttonsEnabled;
  }

  public final int getMaxLetters() {
    return maxLetters;
  }

  public final RoundIndex getRoundIndex() {
    return roundIndex;
  }

  public final String getSelection() {
    return selection;
  }

  @Override
  public boolean equals(Object other) {

    if (this == other) return true;

    if (!(other instanceof UiModel)) return false;

    var uiModel = (UiModel) other;

    if (!Intrinsics.areEqual(selection, uiModel.selection)) return false;

    if (buttonsEnabled != uiModel.buttonsEnabled) return false;

    if (maxLetters != uiModel.maxLetters) return false;

    // Equality of the round index is delegated to RoundIndex's own equals.
    if (!Intrinsics.areEqual(roundIndex, uiModel.roundIndex)) return false;

    return true;
  }

  @Override
  public int hashCode() {

    // Folds the four fields in declaration order with the multiplier 31, covering the same fields
    // equals checks.
    return ((selection.hashCode() * 31 + Boolean.hashCode(buttonsEnabled)) * 31
            + Integer.hashCode(maxLetters))
        * 31
        + roundIndex.hashCode();
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, in the same shape as the other state classes.
    return "UiModel(selection="
        + selection
        + ", buttonsEnabled="
        + buttonsEnabled
        + ", maxLetters="
        + maxLetters
        + ", roundIndex="
        + roundIndex
        + ")";
  }
}
