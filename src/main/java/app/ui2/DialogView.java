package app.ui2;

/**
 * One handler per dialog action; showMessage passes both strings together.
 */
public interface DialogView {
    void onUpgrade();
    void onExit();
    void showMessage(String title, String body);
    void onPrimaryAction();
    void onDismiss();
    void start();
}
