/*
 * Enumerates the four setting choices a ToggleItem carries to MenuCallbacks.onSettingAction;
 * entries keeps them in declaration order.
 */
package app.menu.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingAction {
  NotificationsOn,
  NotificationsOff,
  ThemeDark,
  ThemeClassic;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(new SettingAction[]{NotificationsOn, NotificationsOff, ThemeDark, ThemeClassic});
}
