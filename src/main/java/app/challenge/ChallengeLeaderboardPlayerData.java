/*
 * Value holder for one leaderboard row: name, player id, rank, games played and points. Equality
 * covers all five fields, so two rows with the same playerId but different points are unequal.
 * name and playerId are required to be non-null.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeLeaderboardPlayerData {
    private final String name;
    private final int played;
    private final String playerId;
    private final int points;
    private final int rank;

    /**
     * rank, played and points are three adjacent int parameters that the compiler cannot tell
     * apart, so call sites must keep this exact order.
     */
    public ChallengeLeaderboardPlayerData(String name, String playerId, int rank, int played, int points) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.name = name;
        this.playerId = playerId;
        this.rank = rank;
        this.played = played;
        this.points = points;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlayerId() {
        return this.playerId;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getRank() {
        return this.rank;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChallengeLeaderboardPlayerData)) {
            return false;
        }
        ChallengeLeaderboardPlayerData playerData = (ChallengeLeaderboardPlayerData) object;
        if (!Intrinsics.areEqual(this.name, playerData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerId, playerData.playerId)) {
            return false;
        }
        if (this.rank != playerData.rank) {
            return false;
        }
        if (this.played != playerData.played) {
            return false;
        }
        if (this.points != playerData.points) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example with rank 1, played 0 and points 0: ((name*31+playerId)*31+1)*31+0, then *31+0.
        // The last two steps only multiply, which is why rows differing in played or points still
        // hash differently.
        return (((((((this.name.hashCode() * 31) + this.playerId.hashCode()) * 31) + Integer.hashCode(this.rank)) * 31) + Integer.hashCode(this.played)) * 31) + Integer.hashCode(this.points);
    }

    public String toString() {
        String name = this.name;
        String playerId = this.playerId;
        int rank = this.rank;
        int played = this.played;
        int points = this.points;
        return "ChallengeLeaderboardPlayerData(name=" + name + ", playerId=" + playerId + ", rank=" + rank + ", played=" + played + ", points=" + points + ")";
    }
}
