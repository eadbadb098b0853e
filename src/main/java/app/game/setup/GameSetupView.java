package app.game.setup;

/**
 * Screen contract for game setup. Only showMessage and showTitle carry data.
 */
public interface GameSetupView {
    void finish();

    void onCancel();

    void onNext();

    void onRetry();

    void onSubmit();

    void showMessage(String message);

    void showTitle(String title);

    void start();
}
