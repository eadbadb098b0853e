/*
 * Adds a start entry point on top of every tournament action callback.
 */
package tournament;

public interface TournamentController extends TournamentActions {
    void start();
}
