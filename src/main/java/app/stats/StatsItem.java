/*
 * Defines the row variants of a stats screen. Each variant is an immutable value with getters,
 * field-by-field equals and hashCode, and a toString that lists its fields. DisciplineData carries
 * totals and an optional StatsType link. GameTypeData carries expected values and an optional
 * frequency. InfoData holds a header and a body, and LoadingData holds only a header. The base
 * class keeps its real constructor private and exposes a public one taking an ignored marker,
 * which every variant reaches with super(null).
 */
package app.stats;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatsItem {
    /**
     * The marker is ignored. It only gives subclasses a public path into the private constructor.
     */
    public StatsItem(DefaultConstructorMarker marker) {
        this();
    }

    private StatsItem() {}

    public static final class DisciplineData extends StatsItem {
        private final String header;
        private final String totalPlayed;
        private final String totalPoints;
        private final String averagePoints;
        private final String maxRate;
        /**
         * May be null, the only unchecked field here. It is a StatsType enum, so equals compares
         * it by identity.
         */
        private final StatsType navAction;

        /**
         * Each String argument must be non-null, and checkNotNullParameter throws naming the first
         * null one it meets. navAction is not checked.
         */
        public DisciplineData(String header, String totalPlayed, String totalPoints, String averagePoints,
                String maxRate, StatsType navAction) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(totalPlayed, "totalPlayed");
            Intrinsics.checkNotNullParameter(totalPoints, "totalPoints");
            Intrinsics.checkNotNullParameter(averagePoints, "averagePoints");
            Intrinsics.checkNotNullParameter(maxRate, "maxRate");
            this.header = header;
            this.totalPlayed = totalPlayed;
            this.totalPoints = totalPoints;
            this.averagePoints = averagePoints;
            this.maxRate = maxRate;
            this.navAction = navAction;
        }

        public final String getAveragePoints() {
            return averagePoints;
        }

        public final String getHeader() {
            return header;
        }

        public final String getMaxRate() {
            return maxRate;
        }

        public final StatsType getNavAction() {
            return navAction;
        }

        public final String getTotalPlayed() {
            return totalPlayed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the same variant can be equal, so a DisciplineData never equals another
            // StatsItem kind even when the headers match.
            if (!(o instanceof StatsItem.DisciplineData)) {
                return false;
            }
            StatsItem.DisciplineData other = (StatsItem.DisciplineData) o;
            if (!Intrinsics.areEqual(header, other.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(totalPlayed, other.totalPlayed)) {
                return false;
            }
            if (!Intrinsics.areEqual(totalPoints, other.totalPoints)) {
                return false;
            }
            if (!Intrinsics.areEqual(averagePoints, other.averagePoints)) {
                return false;
            }
            if (!Intrinsics.areEqual(maxRate, other.maxRate)) {
                return false;
            }
            return navAction == other.navAction;
        }

        public final String getTotalPoints() {
            return totalPoints;
        }

        @Override
        public int hashCode() {
            // A standard 31-multiplier chain over the five strings, multiplied once more before
            // navAction is added.
            int result = ((((header.hashCode() * 31 + totalPlayed.hashCode()) * 31 + totalPoints.hashCode()) * 31
                    + averagePoints.hashCode()) * 31 + maxRate.hashCode()) * 31;
            StatsType navAction = this.navAction;
            // A null navAction adds 0, which matches equals treating two null links as equal.
            return result + (navAction == null ? 0 : navAction.hashCode());
        }

        @Override
        public String toString() {
            return "DisciplineData(header=" + header + ", totalPlayed=" + totalPlayed + ", totalPoints=" + totalPoints
                    + ", averagePoints=" + averagePoints + ", maxRate=" + maxRate + ", navAction=" + navAction + ")";
        }
    }

    /**
     * The one optional field is maxGameFrequency, as shown by its missing null check and the null
     * guard in hashCode.
     */
    public static final class GameTypeData extends StatsItem {
        private final String header;
        private final String expectedPoints;
        private final String expectedMaxes;
        private final String maxGameFrequency;

        /**
         * header, expectedPoints and expectedMaxes are checked in that order. maxGameFrequency is
         * stored even when null.
         */
        public GameTypeData(String header, String expectedPoints, String expectedMaxes, String maxGameFrequency) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(expectedPoints, "expectedPoints");
            Intrinsics.checkNotNullParameter(expectedMaxes, "expectedMaxes");
            this.header = header;
            this.expectedPoints = expectedPoints;
            this.expectedMaxes = expectedMaxes;
            this.maxGameFrequency = maxGameFrequency;
        }

        public final String getExpectedMaxes() {
            return expectedMaxes;
        }

        public final String getExpectedPoints() {
            return expectedPoints;
        }

        public final String getHeader() {
            return header;
        }

        public final String getMaxGameFrequency() {
            return maxGameFrequency;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsItem.GameTypeData)) {
                return false;
            }
            StatsItem.GameTypeData other = (StatsItem.GameTypeData) o;
            if (!Intrinsics.areEqual(header, other.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(expectedPoints, other.expectedPoints)) {
                return false;
            }
            if (!Intrinsics.areEqual(expectedMaxes, other.expectedMaxes)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so items that both lack a frequency
            // can still match.
            if (!Intrinsics.areEqual(maxGameFrequency, other.maxGameFrequency)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((header.hashCode() * 31 + expectedPoints.hashCode()) * 31 + expectedMaxes.hashCode()) * 31;
            String maxGameFrequency = this.maxGameFrequency;
            // A null maxGameFrequency adds 0 to the hash.
            return result + (maxGameFrequency == null ? 0 : maxGameFrequency.hashCode());
        }

        @Override
        public String toString() {
            return "GameTypeData(header=" + header + ", expectedPoints=" + expectedPoints + ", expectedMaxes="
                    + expectedMaxes + ", maxGameFrequency=" + maxGameFrequency + ")";
        }
    }

    /**
     * Both fields are required, so getHeader and getBody never return null.
     */
    public static final class InfoData extends StatsItem {
        private final String header;
        private final String body;

        public InfoData(String header, String body) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(body, "body");
            this.header = header;
            this.body = body;
        }

        public final String getBody() {
            return body;
        }

        public final String getHeader() {
            return header;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsItem.InfoData)) {
                return false;
            }
            StatsItem.InfoData other = (StatsItem.InfoData) o;
            if (!Intrinsics.areEqual(header, other.header)) {
                return false;
            }
            if (!Intrinsics.areEqual(body, other.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: header "a" (hash 97) and body "b" (hash 98) give 97 * 31 + 98 = 3105.
            return header.hashCode() * 31 + body.hashCode();
        }

        @Override
        public String toString() {
            return "InfoData(header=" + header + ", body=" + body + ")";
        }
    }

    /**
     * Holds only a header, so two LoadingData items with the same header are equal and share the
     * header's hash.
     */
    public static final class LoadingData extends StatsItem {
        private final String header;

        public LoadingData(String header) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            this.header = header;
        }

        public final String getHeader() {
            return header;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatsItem.LoadingData)) {
                return false;
            }
            StatsItem.LoadingData other = (StatsItem.LoadingData) o;
            if (!Intrinsics.areEqual(header, other.header)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is exactly the header's hash, with no multiplier, since there is one field.
            return header.hashCode();
        }

        @Override
        public String toString() {
            return "LoadingData(header=" + header + ")";
        }
    }
}
