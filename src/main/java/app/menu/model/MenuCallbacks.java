package app.menu.model;

/**
 * onSettingAction takes the SettingAction a ToggleItem holds; onMenuAction takes a MenuAction.
 */
public interface MenuCallbacks {
  void onSettingAction(SettingAction action);

  void onMenuAction(MenuAction destination);

  void onBack();
}
