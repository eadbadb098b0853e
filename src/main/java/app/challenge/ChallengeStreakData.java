/*
 * Value holder for a streak summary: a title, one or two body text lines, a flag for today's
 * entry, and current and best counts. body2 is the only reference field allowed to be null, and
 * equals, hashCode and toString all cope with that. Nothing checks that current stays at or below
 * best, or that either count is non-negative.
 */
package app.challenge;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeStreakData {
    private final int best;
    private final String body1;
    private final String body2;
    private final boolean didTodays;
    private final int current;
    private final String title;

    /**
     * title and body1 are checked and body2 is not, so a null body2 is accepted and toString
     * prints it as null.
     */
    public ChallengeStreakData(String title, String body1, String body2, boolean didTodays, int current, int best) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body1, "body1");
        this.title = title;
        this.body1 = body1;
        this.body2 = body2;
        this.didTodays = didTodays;
        this.current = current;
        this.best = best;
    }

    public final int getBest() {
        return this.best;
    }

    public final String getBody1() {
        return this.body1;
    }

    public final String getBody2() {
        return this.body2;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChallengeStreakData)) {
            return false;
        }
        ChallengeStreakData data = (ChallengeStreakData) object;
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body1, data.body1)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two records that both lack body2 still match.
        if (!Intrinsics.areEqual(this.body2, data.body2)) {
            return false;
        }
        if (this.didTodays != data.didTodays) {
            return false;
        }
        if (this.current != data.current) {
            return false;
        }
        if (this.best != data.best) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null body2 contributes 0 in place of its hash. Boolean.hashCode gives 1231 for true
        // and 1237 for false. Example: body2 null, didTodays true, current 3, best 5 gives
        // (((h*31+0)*31+1231)*31+3)*31+5, where h already folds title and body1.
        int hashCode = ((this.title.hashCode() * 31) + this.body1.hashCode()) * 31;
        String body2 = this.body2;
        return ((((((hashCode + (body2 == null ? 0 : body2.hashCode())) * 31) + Boolean.hashCode(this.didTodays)) * 31) + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.best);
    }

    public String toString() {
        String title = this.title;
        String body1 = this.body1;
        String body2 = this.body2;
        boolean didTodays = this.didTodays;
        int current = this.current;
        int best = this.best;
        return "ChallengeStreakData(title=" + title + ", body1=" + body1 + ", body2=" + body2 + ", didTodays=" + didTodays + ", current=" + current + ", best=" + best + ")";
    }
}
