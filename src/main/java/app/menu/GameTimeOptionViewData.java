/*
 * Immutable value for one time-limit choice in a menu: a label, the TimeLimit it selects and
 * whether it is the current pick. A null label or TimeLimit is rejected at construction, and
 * equality and hashing use all three fields.
 */
package app.menu;

import app.challenge.TimeLimit;
import kotlin.jvm.internal.Intrinsics;

public final class GameTimeOptionViewData {

  private final String label;
  private final TimeLimit action;
  private final boolean selected;

  public GameTimeOptionViewData(String label, TimeLimit action, boolean selected) {
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(action, "action");
    this.label = label;
    this.action = action;
    this.selected = selected;
  }

  public final TimeLimit getAction() {
    return action;
  }

  public final String getLabel() {
    return label;
  }

  public final boolean isSelected() {
    return selected;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GameTimeOptionViewData)) return false;
    GameTimeOptionViewData that = (GameTimeOptionViewData) o;
    if (!Intrinsics.areEqual(this.label, that.label)) return false;
    if (this.action != that.action) return false;
    if (this.selected != that.selected) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with label hash L and TimeLimit hash T, the result is (L*31+T)*31 plus 1231 when
    // selected or 1237 when not.
    return (label.hashCode() * 31 + action.hashCode()) * 31 + Boolean.hashCode(selected);
  }

  @Override
  public String toString() {
    return "GameTimeOptionViewData(label=" + label + ", action=" + action + ", isSelected=" + selected + ")";
  }
}
