/*
 * Defines one-off UI events as nested subclasses of an abstract base that holds no data. Events
 * with no arguments (Restart, Dismiss, Skip) are singletons reached through INSTANCE. They do not
 * override equals, so they compare by reference. Events that carry data (RequestReview, Stats,
 * Continue) null-check it in the constructor and base equality, hash and toString on that single
 * value.
 */
package countdown.ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;

import uk.co.welvolor.countdown.domain.data.RoundData.PlayedTelvafenRoundData;

public abstract class UiEvent {

    /**
     * Private; subclasses reach it through the public marker constructor at the end of the class.
     */
    private UiEvent() {
    }

    public static final class Restart extends UiEvent {

        /**
         * The only instance, since the constructor is private; without an equals override,
         * comparisons are by reference.
         */
        public static final Restart INSTANCE = new Restart();

        private Restart() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class RequestReview extends UiEvent {

        private final ReviewInfo reviewInfo;

        /**
         * The null check runs after the super call, so the base constructor has already run when a
         * null reviewInfo throws.
         */
        public RequestReview(ReviewInfo reviewInfo) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(reviewInfo, "reviewInfo");
            this.reviewInfo = reviewInfo;
        }

        public final ReviewInfo getReviewInfo() {
            return this.reviewInfo;
        }

        /**
         * The runtime type is checked first, so a RequestReview never equals an event of another
         * subclass.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RequestReview)) {
                return false;
            } else {
                RequestReview that = (RequestReview) other;
                return Intrinsics.areEqual(this.reviewInfo, that.reviewInfo);
            }
        }

        public int hashCode() {
            // Calls hashCode on the field with no null check; the constructor ensures the field is
            // non-null.
            return this.reviewInfo.hashCode();
        }

        public String toString() {
            return "RequestReview(reviewInfo=" + this.reviewInfo + ')';
        }
    }

    public static final class Stats extends UiEvent {

        /**
         * Non-null text; two Stats events are equal exactly when their strings are equal.
         */
        private final String yourStats;

        public Stats(String yourStats) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(yourStats, "yourStats");
            this.yourStats = yourStats;
        }

        public final String getYourStats() {
            return this.yourStats;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Stats)) {
                return false;
            } else {
                Stats that = (Stats) other;
                return Intrinsics.areEqual(this.yourStats, that.yourStats);
            }
        }

        public int hashCode() {
            return this.yourStats.hashCode();
        }

        public String toString() {
            return "Stats(yourStats=" + this.yourStats + ')';
        }
    }

    public static final class Dismiss extends UiEvent {

        /**
         * Like Restart, a single shared instance that compares by reference.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Skip extends UiEvent {

        public static final Skip INSTANCE = new Skip();

        private Skip() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the played telvafen round data. It is rejected when null, and equality and hash
     * delegate to it.
     */
    public static final class Continue extends UiEvent {

        private final PlayedTelvafenRoundData data;

        public Continue(PlayedTelvafenRoundData data) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final PlayedTelvafenRoundData getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Continue)) {
                return false;
            } else {
                Continue that = (Continue) other;
                return Intrinsics.areEqual(this.data, that.data);
            }
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Continue(data=" + this.data + ')';
        }

        public static final int DATA_LENGTH_UNUSED = PlayedTelvafenRoundData.SIZE_LIMIT;
    }

    // Constructor used by subclasses; the marker argument is ignored.
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }
}
