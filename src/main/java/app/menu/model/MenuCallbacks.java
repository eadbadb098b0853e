package app.menu.model;

/**
 * onSettingAction takes the SettingAction a ToggleItem holds; onNavigate takes a MenuAction.
 */
public interface MenuCallbacks {
  void onSettingAction(SettingAction action);

  void onNavigate(MenuAction destination);

  void onBack();
}
