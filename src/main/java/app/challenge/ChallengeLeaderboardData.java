/*
 * Value holder for one leaderboard: a title, the viewer's own points, rank and message, a total
 * player count and a list of player rows. Only the three object arguments are null-checked. The
 * ints accept any value, so nothing here ties yourRank to totalPlayers, or totalPlayers to the
 * size of players.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChallengeLeaderboardData {
    private final List players;
    private final String title;
    private final int totalPlayers;
    private final String yourMessage;
    private final int yourPoints;
    private final int yourRank;

    /**
     * title, yourMessage and players must be non-null or construction throws. Three int parameters
     * are interleaved with the strings, and yourPoints and yourRank sit side by side, so swapping
     * those two at a call site still compiles.
     */
    public ChallengeLeaderboardData(String title, int yourPoints, int yourRank, String yourMessage, int totalPlayers, List players) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(yourMessage, "yourMessage");
        Intrinsics.checkNotNullParameter(players, "players");
        this.title = title;
        this.yourPoints = yourPoints;
        this.yourRank = yourRank;
        this.yourMessage = yourMessage;
        this.totalPlayers = totalPlayers;
        this.players = players;
    }

    public final List getPlayers() {
        return this.players;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalPlayers() {
        return this.totalPlayers;
    }

    public final String getYourMessage() {
        return this.yourMessage;
    }

    public final int getYourPoints() {
        return this.yourPoints;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChallengeLeaderboardData)) {
            return false;
        }
        ChallengeLeaderboardData data = (ChallengeLeaderboardData) object;
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        // Ints compare with != and objects with areEqual, checked in constructor order and
        // stopping at the first difference.
        if (this.yourPoints != data.yourPoints) {
            return false;
        }
        if (this.yourRank != data.yourRank) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yourMessage, data.yourMessage)) {
            return false;
        }
        if (this.totalPlayers != data.totalPlayers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.players, data.players)) {
            return false;
        }
        return true;
    }

    public final int getYourRank() {
        return this.yourRank;
    }

    public int hashCode() {
        // Integer.hashCode(x) is x itself. Example: with yourPoints 10 and yourRank 2 the running
        // value goes ((title*31+10)*31+2), then continues with yourMessage, totalPlayers and
        // players.
        return (((((((((this.title.hashCode() * 31) + Integer.hashCode(this.yourPoints)) * 31) + Integer.hashCode(this.yourRank)) * 31) + this.yourMessage.hashCode()) * 31) + Integer.hashCode(this.totalPlayers)) * 31) + this.players.hashCode();
    }

    public String toString() {
        String title = this.title;
        int yourPoints = this.yourPoints;
        int yourRank = this.yourRank;
        String yourMessage = this.yourMessage;
        int totalPlayers = this.totalPlayers;
        List players = this.players;
        return "ChallengeLeaderboardData(title=" + title + ", yourPoints=" + yourPoints + ", yourRank=" + yourRank + ", yourMessage=" + yourMessage + ", totalPlayers=" + totalPlayers + ", players=" + players + ")";
    }
}
