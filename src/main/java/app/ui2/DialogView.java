package app.ui2;

/**
 * One handler per dialog action; onInput passes both strings together.
 */
public interface DialogView {
    void onUpgrade();
    void onExit();
    void onInput(String first, String second);
    void onPrimaryAction();
    void onDismiss();
    void start();
}
