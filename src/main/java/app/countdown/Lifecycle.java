/*
 * Declares three actions with no arguments and no return value: viewScoreboard, goBack and start.
 */
package app.countdown;

public interface Lifecycle {
    void viewScoreboard();

    void goBack();

    void start();
}
