/*
 * Bundles everything one menu screen displays: a title, the list of rows, an upsell block and a
 * theme identifier. All four values are required and checked for null in the main constructor. The
 * extra constructor taking a mask and a DefaultConstructorMarker lets callers leave the theme out.
 * Equality and hashing cover all four fields.
 */
package app.menu.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuUiModel {
  private final String title;
  private final List listItems;
  private final UpsellItem upsellItem;
  private final String themeId;

  public MenuUiModel(String title, List listItems, UpsellItem upsellItem, String themeId) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(listItems, "listItems");
    Intrinsics.checkNotNullParameter(upsellItem, "upsellItem");
    Intrinsics.checkNotNullParameter(themeId, "themeId");
    this.title = title;
    // The list reference is stored as given, without copying, so changes made to it afterwards
    // show through getListItems and alter equals and hashCode.
    this.listItems = listItems;
    this.upsellItem = upsellItem;
    this.themeId = themeId;
  }

  public final List getListItems() {
    return this.listItems;
  }

  public final String getThemeId() {
    return this.themeId;
  }

  public final String getTitle() {
    return this.title;
  }

  public final UpsellItem getUpsellItem() {
    return this.upsellItem;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MenuUiModel)) {
      return false;
    } else {
      MenuUiModel that = (MenuUiModel) other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.listItems, that.listItems)) {
        return false;
      } else if (!Intrinsics.areEqual(this.upsellItem, that.upsellItem)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.themeId, that.themeId);
      }
    }
  }

  public int hashCode() {
    return ((this.title.hashCode() * 31 + this.listItems.hashCode()) * 31 + this.upsellItem.hashCode()) * 31 + this.themeId.hashCode();
  }

  public String toString() {
    String title = this.title;
    List listItems = this.listItems;
    UpsellItem upsellItem = this.upsellItem;
    String themeId = this.themeId;
    return "UiModel(title=" + title + ", listItems=" + listItems + ", upsellItem=" + upsellItem + ", themeId=" + themeId + ")";
  }

  // Default-argument constructor: when bit 8 of the mask is set, the "Classic" theme is used.
  public MenuUiModel(String title, List listItems, UpsellItem upsellItem, String themeId, int mask, DefaultConstructorMarker marker) {
    // With mask 8 (or 9, since 9 & 8 is 8) the themeId argument is ignored; with mask 0 it is
    // passed on and must be non-null, or the main constructor throws.
    this(title, listItems, upsellItem, (mask & 8) != 0 ? "Classic" : themeId);
  }
}
