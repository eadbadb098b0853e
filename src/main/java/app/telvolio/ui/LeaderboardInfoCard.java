/*
 * Immutable card of title, body and a LeaderboardIcon, all required non-null, with value equality
 * over the three fields.
 */
package app.telvolio.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardInfoCard {
    private final String title;
    private final String body;
    private final LeaderboardIcon icon;

    /**
     * Checks title, body, then icon, so with several nulls the exception names the first of them
     * in that order.
     */
    public LeaderboardInfoCard(String title, String body, LeaderboardIcon icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.body = body;
        this.icon = icon;
    }

    public final String getBody() {
        return this.body;
    }

    public final LeaderboardIcon getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardInfoCard)) {
            return false;
        }
        LeaderboardInfoCard o = (LeaderboardInfoCard) other;
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, o.body)) {
            return false;
        }
        // Enum constants are single instances, so == is enough for icon.
        return this.icon == o.icon;
    }

    public int hashCode() {
        // Enum.hashCode is identity-based, so this hash can differ between runs for the same card;
        // it holds only within one process.
        return (((this.title.hashCode() * 31) + this.body.hashCode()) * 31) + this.icon.hashCode();
    }

    public String toString() {
        return "LeaderboardInfoCard(title=" + this.title + ", body=" + this.body + ", icon=" + this.icon + ")";
    }
}
