/*
 * Immutable value for one game-variant choice: label, the GameVariant it selects, whether it is
 * selected, a description, and a paywalled flag independent of selection, so a variant can be both
 * selected and paywalled. Reference fields must be non-null at construction; equals, hashCode and
 * toString use all five fields.
 */
package app.menu;

import app.challenge.GameVariant;
import kotlin.jvm.internal.Intrinsics;

public final class GameVariantOption {

  private final String label;
  private final GameVariant action;
  private final boolean selected;
  private final String description;
  /**
   * Part of equality, so the same variant switching between free and paywalled yields a different,
   * unequal option.
   */
  private final boolean paywalled;

  public GameVariantOption(String label, GameVariant action, boolean selected, String description, boolean paywalled) {
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(description, "description");
    this.label = label;
    this.action = action;
    this.selected = selected;
    this.description = description;
    this.paywalled = paywalled;
  }

  public final GameVariant getAction() {
    return action;
  }

  public final String getDescription() {
    return description;
  }

  public final String getLabel() {
    return label;
  }

  public final boolean isPaywalled() {
    return paywalled;
  }

  public final boolean isSelected() {
    return selected;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GameVariantOption)) return false;
    GameVariantOption that = (GameVariantOption) o;
    if (!Intrinsics.areEqual(this.label, that.label)) return false;
    if (this.action != that.action) return false;
    if (this.selected != that.selected) return false;
    if (!Intrinsics.areEqual(this.description, that.description)) return false;
    if (this.paywalled != that.paywalled) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-multiplier fold as the other option types, in field order; the two booleans
    // contribute 1231 for true and 1237 for false.
    return (((label.hashCode() * 31 + action.hashCode()) * 31 + Boolean.hashCode(selected)) * 31 + description.hashCode()) * 31 + Boolean.hashCode(paywalled);
  }

  @Override
  public String toString() {
    return "GameVariantOption(label=" + label + ", action=" + action + ", isSelected=" + selected + ", description=" + description + ", isPaywalled=" + paywalled + ")";
  }
}
