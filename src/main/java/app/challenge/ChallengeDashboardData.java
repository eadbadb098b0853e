/*
 * Value holder for one dashboard: three challenge lists, a head-to-head list, a leaderboard list
 * and a streak record. The constructor rejects null for all six arguments, so every getter returns
 * non-null. equals, hashCode and toString each walk the fields in constructor order, which gives
 * whole dashboards value semantics.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChallengeDashboardData {
    /**
     * Raw List fields, so element types are not checked here. Equality below relies on each
     * element's own equals.
     */
    private final List headToHeads;
    private final List leaderboards;
    private final List previousChallenges;
    private final ChallengeStreakData streak;
    private final List todaysChallenges;
    private final List upcomingChallenges;

    /**
     * All six null checks run before any field is set, so a failed check throws and no half-built
     * object exists. The lists are stored by reference as passed, with no copy here. Later changes
     * to a caller's list show through the getters and change equals and hashCode.
     */
    public ChallengeDashboardData(List todaysChallenges, List upcomingChallenges, List previousChallenges, List headToHeads, List leaderboards, ChallengeStreakData streak) {
        Intrinsics.checkNotNullParameter(todaysChallenges, "todaysChallenges");
        Intrinsics.checkNotNullParameter(upcomingChallenges, "upcomingChallenges");
        Intrinsics.checkNotNullParameter(previousChallenges, "previousChallenges");
        Intrinsics.checkNotNullParameter(headToHeads, "headToHeads");
        Intrinsics.checkNotNullParameter(leaderboards, "leaderboards");
        Intrinsics.checkNotNullParameter(streak, "streak");
        this.todaysChallenges = todaysChallenges;
        this.upcomingChallenges = upcomingChallenges;
        this.previousChallenges = previousChallenges;
        this.headToHeads = headToHeads;
        this.leaderboards = leaderboards;
        this.streak = streak;
    }

    public final List getHeadToHeads() {
        return this.headToHeads;
    }

    public final List getLeaderboards() {
        return this.leaderboards;
    }

    public final List getPreviousChallenges() {
        return this.previousChallenges;
    }

    public final ChallengeStreakData getStreak() {
        return this.streak;
    }

    public final List getTodaysChallenges() {
        return this.todaysChallenges;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChallengeDashboardData)) {
            return false;
        }
        ChallengeDashboardData dashboardData = (ChallengeDashboardData) object;
        // Stops at the first mismatching field. List equality is element-wise and order-sensitive,
        // so the same challenges in a different order make two dashboards unequal.
        if (!Intrinsics.areEqual(this.todaysChallenges, dashboardData.todaysChallenges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingChallenges, dashboardData.upcomingChallenges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousChallenges, dashboardData.previousChallenges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headToHeads, dashboardData.headToHeads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leaderboards, dashboardData.leaderboards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streak, dashboardData.streak)) {
            return false;
        }
        return true;
    }

    public final List getUpcomingChallenges() {
        return this.upcomingChallenges;
    }

    public int hashCode() {
        // 31-based fold in constructor order; no null guard is needed because the constructor
        // forbids nulls. Example with all five lists empty (an empty List hashes to 1): 1 → 32 →
        // 993 → 30784 → 954305, then 954305*31 = 29583455 plus streak.hashCode(). Overflow wraps
        // silently, as Java int arithmetic does.
        return (((((((((this.todaysChallenges.hashCode() * 31) + this.upcomingChallenges.hashCode()) * 31) + this.previousChallenges.hashCode()) * 31) + this.headToHeads.hashCode()) * 31) + this.leaderboards.hashCode()) * 31) + this.streak.hashCode();
    }

    public String toString() {
        List todaysChallenges = this.todaysChallenges;
        List upcomingChallenges = this.upcomingChallenges;
        List previousChallenges = this.previousChallenges;
        List headToHeads = this.headToHeads;
        List leaderboards = this.leaderboards;
        ChallengeStreakData streak = this.streak;
        return "ChallengeDashboardData(todaysChallenges=" + todaysChallenges + ", upcomingChallenges=" + upcomingChallenges + ", previousChallenges=" + previousChallenges + ", headToHeads=" + headToHeads + ", leaderboards=" + leaderboards + ", streak=" + streak + ")";
    }
}
