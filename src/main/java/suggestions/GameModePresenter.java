package suggestions;

/**
 * Contract only; nothing here enforces an order between start and the lifecycle calls.
 */
public interface GameModePresenter
{
    void clear();

    void selectMode(GameMode mode);

    void onResume();

    void onPause();

    void onDestroy();

    void start();
}
