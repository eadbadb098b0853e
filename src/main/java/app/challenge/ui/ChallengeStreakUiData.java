/*
 * Holds the texts and an optional call to action for a streak panel, with title as the only
 * required value. body1, body2, best and cta may each be null, and equals, hashCode and toString
 * all accept that. Equality compares all five fields through areEqual, so two nulls count as
 * equal.
 */
package app.challenge.ui;

import kotlin.jvm.internal.Intrinsics;
import ui.StreakCta;

public final class ChallengeStreakUiData {
    private final String best;
    private final String body1;
    private final String body2;
    private final StreakCta cta;
    private final String title;

    public ChallengeStreakUiData(String title, String body1, String body2, String best, StreakCta cta) {
        // Only title is checked; null is accepted for every other field.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.body1 = body1;
        this.body2 = body2;
        this.best = best;
        this.cta = cta;
    }

    public final String getBest() {
        return this.best;
    }

    public final String getBody1() {
        return this.body1;
    }

    public final String getBody2() {
        return this.body2;
    }

    public final StreakCta getCta() {
        return this.cta;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeStreakUiData)) {
            return false;
        }
        ChallengeStreakUiData challengeStreakUiData = (ChallengeStreakUiData) other;
        // Fields are compared in declaration order of the constructor, stopping at the first
        // mismatch.
        return Intrinsics.areEqual(this.title, challengeStreakUiData.title) && Intrinsics.areEqual(this.body1, challengeStreakUiData.body1) && Intrinsics.areEqual(this.body2, challengeStreakUiData.body2) && Intrinsics.areEqual(this.best, challengeStreakUiData.best) && Intrinsics.areEqual(this.cta, challengeStreakUiData.cta);
    }

    public int hashCode() {
        // A null field contributes 0. Example: title "A" (hash 65) with every other field null
        // gives 65 * 31 = 2015, then 62465, 1936415 and 60028865, and adding 0 for the missing cta
        // returns 60028865.
        int hash = this.title.hashCode() * 31;
        String body1 = this.body1;
        int withBody1 = (hash + (body1 == null ? 0 : body1.hashCode())) * 31;
        String body2 = this.body2;
        int withBody2 = (withBody1 + (body2 == null ? 0 : body2.hashCode())) * 31;
        String best = this.best;
        int withBest = (withBody2 + (best == null ? 0 : best.hashCode())) * 31;
        StreakCta cta = this.cta;
        return withBest + (cta != null ? cta.hashCode() : 0);
    }

    public String toString() {
        return "ChallengeStreakUiData(title=" + this.title + ", body1=" + this.body1 + ", body2=" + this.body2 + ", best=" + this.best + ", cta=" + this.cta + ')';
    }
}
