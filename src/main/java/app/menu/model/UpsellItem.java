/*
 * Models the promotional block of a menu as one of two immutable value types under the abstract
 * base UpsellItem. Both carry a required title and MenuAction destination. The upgrade variant
 * also carries a list. Constructors throw through checkNotNullParameter on any null argument, and
 * equals and hashCode compare every stored field, so instances work as values inside MenuUiModel's
 * own equality.
 */
package app.menu.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class UpsellItem {
  /**
   * Nested variants pass a null marker here; the marker is ignored and the call only reaches the
   * private constructor.
   */
  public UpsellItem(DefaultConstructorMarker marker) {
    this();
  }

  private UpsellItem() {
  }

  public static final class StatsItem extends UpsellItem {
    private final String title;
    private final MenuAction destination;

    public StatsItem(String title, MenuAction destination) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(destination, "destination");
      this.title = title;
      this.destination = destination;
    }

    public final MenuAction getDestination() {
      return this.destination;
    }

    public final String getTitle() {
      return this.title;
    }

    /**
     * A StatsItem never equals an UpgradeItem, even with the same title and destination, because
     * the exact-class instanceof check fails first.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpsellItem.StatsItem)) {
        return false;
      } else {
        UpsellItem.StatsItem that = (UpsellItem.StatsItem) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.destination, that.destination);
        }
      }
    }

    public int hashCode() {
      // For title "A" (hash 65) the result is 2015 plus the destination's hash.
      return this.title.hashCode() * 31 + this.destination.hashCode();
    }

    public String toString() {
      return "Stats(title=" + this.title + ", destination=" + this.destination + ")";
    }
  }

  public static final class UpgradeItem extends UpsellItem {
    private final String title;
    private final List items;
    private final MenuAction destination;

    public UpgradeItem(String title, List items, MenuAction destination) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(destination, "destination");
      this.title = title;
      // The list is kept by reference, so later changes to it alter equals, hashCode and what
      // getItems returns.
      this.items = items;
      this.destination = destination;
    }

    public final MenuAction getDestination() {
      return this.destination;
    }

    public final List getItems() {
      return this.items;
    }

    public final String getTitle() {
      return this.title;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpsellItem.UpgradeItem)) {
        return false;
      } else {
        UpsellItem.UpgradeItem that = (UpsellItem.UpgradeItem) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
          return false;
        } else if (!Intrinsics.areEqual(this.items, that.items)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.destination, that.destination);
        }
      }
    }

    public int hashCode() {
      // The list's hash feeds the middle term: (title hash * 31 + items hash) * 31 + destination
      // hash, so an empty list contributes its fixed hash rather than zero.
      return (this.title.hashCode() * 31 + this.items.hashCode()) * 31 + this.destination.hashCode();
    }

    public String toString() {
      return "Upgrade(title=" + this.title + ", items=" + this.items + ", destination=" + this.destination + ")";
    }
  }
}
