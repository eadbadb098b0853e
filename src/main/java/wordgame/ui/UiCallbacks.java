package wordgame.ui;

/**
 * Actions the UI hands back to its host; the host decides how each one is handled.
 */
public interface UiCallbacks {
    void onClose();
    void showToast(String str);
    void openUrl(String str);
    void reload();
    void openScreen(String str);
    void selectItem(int i);
}
