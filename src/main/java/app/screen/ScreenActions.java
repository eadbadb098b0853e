package app.screen;

/**
 * Actions a screen can trigger; each takes no arguments and returns nothing.
 */
public interface ScreenActions {

  void refresh();

  void dismiss();

  void close();

}
