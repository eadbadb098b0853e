/*
 * Three icon choices; each LeaderboardInfoCard must carry exactly one.
 */
package app.telvolio.ui;

public enum LeaderboardIcon {
    TROPHY,
    MULTIPLAYER,
    ROSETTE;
}
