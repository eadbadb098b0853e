/*
 * Two scopes, Puzzle and AllTime, passed to GameActionListener.onScopeChanged.
 */
package app.telvolio.ui;

public enum ScoreScope {
    Puzzle,
    AllTime;
}
