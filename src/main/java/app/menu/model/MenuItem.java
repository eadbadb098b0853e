/*
 * Represents the rows of a menu as immutable value objects that share the abstract base MenuItem:
 * a navigable row carrying a MenuAction, two title-only header kinds, and a switch row carrying a
 * SettingAction and its on/off state. Every variant rejects a null title at construction, and the
 * action-bearing ones also reject a null action, while subtitles may be null. Value-based equals,
 * hashCode and toString cover every stored field, so rows built from the same values behave as the
 * same key in sets and maps.
 */
package app.menu.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuItem {
  /**
   * Every nested variant calls this constructor with a null marker, which is ignored; it only
   * forwards to the private no-argument constructor.
   */
  public MenuItem(DefaultConstructorMarker marker) {
    this();
  }

  private MenuItem() {
  }

  public static final class ActionItem extends MenuItem {
    private final String title;
    private final String subtitle;
    private final MenuAction destination;

    /**
     * checkNotNullParameter throws if title or destination is null, so a constructed ActionItem
     * always has both; subtitle is stored as given and may be null.
     */
    public ActionItem(String title, String subtitle, MenuAction destination) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(destination, "destination");
      this.title = title;
      this.subtitle = subtitle;
      this.destination = destination;
    }

    public final MenuAction getDestination() {
      return this.destination;
    }

    public final String getSubtitle() {
      return this.subtitle;
    }

    public final String getTitle() {
      return this.title;
    }

    /**
     * Intrinsics.areEqual treats two null subtitles as equal, so rows without a subtitle still
     * compare by title and destination alone.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MenuItem.ActionItem)) {
        return false;
      } else {
        MenuItem.ActionItem that = (MenuItem.ActionItem) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
          return false;
        } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.destination, that.destination);
        }
      }
    }

    public int hashCode() {
      // With subtitle null, the hash is (title.hashCode() * 31 + 0) * 31 + destination.hashCode();
      // for title "A" (hash 65) that is 62465 plus the destination's hash.
      int result = this.title.hashCode() * 31;
      String subtitle = this.subtitle;
      return (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31 + this.destination.hashCode();
    }

    public String toString() {
      String title = this.title;
      String subtitle = this.subtitle;
      MenuAction destination = this.destination;
      // The printed prefix is "MenuActionItem", not the class name, which matters when searching
      // logs.
      return "MenuActionItem(title=" + title + ", subtitle=" + subtitle + ", destination=" + destination + ")";
    }
  }

  public static final class HeaderItem extends MenuItem {
    private final String title;

    public HeaderItem(String title) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
    }

    public final String getTitle() {
      return this.title;
    }

    /**
     * Because the check is an exact instanceof against a final class, a HeaderItem and a
     * PremiumHeaderItem with the same title are never equal.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MenuItem.HeaderItem)) {
        return false;
      } else {
        MenuItem.HeaderItem that = (MenuItem.HeaderItem) other;
        return Intrinsics.areEqual(this.title, that.title);
      }
    }

    public int hashCode() {
      return this.title.hashCode();
    }

    public String toString() {
      return "MenuHeader(title=" + this.title + ")";
    }
  }

  public static final class PremiumHeaderItem extends MenuItem {
    private final String title;

    public PremiumHeaderItem(String title) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
    }

    public final String getTitle() {
      return this.title;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MenuItem.PremiumHeaderItem)) {
        return false;
      } else {
        MenuItem.PremiumHeaderItem that = (MenuItem.PremiumHeaderItem) other;
        return Intrinsics.areEqual(this.title, that.title);
      }
    }

    public int hashCode() {
      return this.title.hashCode();
    }

    public String toString() {
      return "MenuPremiumHeader(title=" + this.title + ")";
    }
  }

  public static final class ToggleItem extends MenuItem {
    private final String title;
    private final String subtitle;
    private final SettingAction action;
    private final boolean toggleOn;

    /**
     * title and action must be non-null; toggleOn records the current state shown by the row, not
     * the state to switch to.
     */
    public ToggleItem(String title, String subtitle, SettingAction action, boolean toggleOn) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(action, "action");
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
      this.toggleOn = toggleOn;
    }

    public final SettingAction getAction() {
      return this.action;
    }

    public final String getSubtitle() {
      return this.subtitle;
    }

    public final String getTitle() {
      return this.title;
    }

    public final boolean getToggleOn() {
      return this.toggleOn;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MenuItem.ToggleItem)) {
        return false;
      } else {
        MenuItem.ToggleItem that = (MenuItem.ToggleItem) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
          return false;
        } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
          return false;
        } else if (this.action != that.action) {
          return false;
        } else {
          return this.toggleOn == that.toggleOn;
        }
      }
    }

    public int hashCode() {
      int result = this.title.hashCode() * 31;
      String subtitle = this.subtitle;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two toggles differing only in
      // toggleOn have hashes that differ by 6.
      return ((result + (subtitle == null ? 0 : subtitle.hashCode())) * 31 + this.action.hashCode()) * 31 + Boolean.hashCode(this.toggleOn);
    }

    public String toString() {
      String title = this.title;
      String subtitle = this.subtitle;
      SettingAction action = this.action;
      boolean toggleOn = this.toggleOn;
      return "MenuToggleItem(title=" + title + ", subtitle=" + subtitle + ", action=" + action + ", toggleOn=" + toggleOn + ")";
    }
  }
}
