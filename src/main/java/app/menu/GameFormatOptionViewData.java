/*
 * Immutable value describing one game-format choice shown in a menu: a label, tag text, the
 * GameType the choice maps to, whether it is currently selected, and a description. The
 * constructor rejects null for every reference field, and equals, hashCode and toString cover all
 * five fields in the same order, so two instances built from the same values are interchangeable.
 */
package app.menu;

import app.challenge.GameType;
import kotlin.jvm.internal.Intrinsics;

public final class GameFormatOptionViewData {

  private final String label;
  private final String tagText;
  private final GameType action;
  private final boolean selected;
  private final String description;

  public GameFormatOptionViewData(String label, String tagText, GameType action, boolean selected, String description) {
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(tagText, "tagText");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(description, "description");
    this.label = label;
    this.tagText = tagText;
    this.action = action;
    this.selected = selected;
    this.description = description;
  }

  public final GameType getAction() {
    return action;
  }

  public final String getDescription() {
    return description;
  }

  public final String getLabel() {
    return label;
  }

  public final String getTagText() {
    return tagText;
  }

  public final boolean isSelected() {
    return selected;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GameFormatOptionViewData)) return false;
    GameFormatOptionViewData that = (GameFormatOptionViewData) o;
    if (!Intrinsics.areEqual(this.label, that.label)) return false;
    if (!Intrinsics.areEqual(this.tagText, that.tagText)) return false;
    // The GameType is compared by identity rather than equals, unlike the strings around it.
    if (this.action != that.action) return false;
    if (this.selected != that.selected) return false;
    if (!Intrinsics.areEqual(this.description, that.description)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the field hashes left to right with multiplier 31, wrapping on int overflow;
    // Boolean.hashCode adds 1231 when selected and 1237 when not.
    return (((label.hashCode() * 31 + tagText.hashCode()) * 31 + action.hashCode()) * 31 + Boolean.hashCode(selected)) * 31 + description.hashCode();
  }

  @Override
  public String toString() {
    return "GameFormatOptionViewData(label=" + label + ", tagText=" + tagText + ", action=" + action + ", isSelected=" + selected + ", description=" + description + ")";
  }
}
