/*
 * Defines three nested graph states: a full graph with axis labels and a point list, an idle
 * placeholder, and an empty state that carries a message. Each nested subclass calls the marker
 * constructor with null, which only forwards to the private no-argument one. The data and empty
 * states compare by value. The idle state has one shared INSTANCE and no equals override, so
 * reference identity is its equality.
 */
package app.letters.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The private constructor means only the nested classes can extend this, so the graph is always
 * HistoryGraphData, HistoryGraphIdle or Empty.
 */
public abstract class HistoryGraphViewData {
    private HistoryGraphViewData() {
    }

    /**
     * The marker parameter is never read. Passing null only selects this overload, which then runs
     * the private constructor.
     */
    public HistoryGraphViewData(DefaultConstructorMarker marker) {
        this();
    }

    public static final class HistoryGraphData extends HistoryGraphViewData {
        private final String leftYLabel;
        private final List points;
        private final String rightYLabel;
        private final String xLabel;

        /**
         * The second parameter is spelled rightYlabel, and that spelling appears in the null-check
         * message and in toString, although the field is rightYLabel.
         */
        public HistoryGraphData(String leftYLabel, String rightYlabel, String xLabel, List points) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(leftYLabel, "leftYLabel");
            Intrinsics.checkNotNullParameter(rightYlabel, "rightYlabel");
            Intrinsics.checkNotNullParameter(xLabel, "xLabel");
            Intrinsics.checkNotNullParameter(points, "points");
            this.leftYLabel = leftYLabel;
            this.rightYLabel = rightYlabel;
            this.xLabel = xLabel;
            this.points = points;
        }

        public final String getLeftYLabel() {
            return this.leftYLabel;
        }

        public final List getPoints() {
            return this.points;
        }

        public final String getRightYLabel() {
            return this.rightYLabel;
        }

        public final String getXLabel() {
            return this.xLabel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryGraphData)) {
                return false;
            }
            HistoryGraphData castOther = (HistoryGraphData) other;
            if (!Intrinsics.areEqual(this.leftYLabel, castOther.leftYLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rightYLabel, castOther.rightYLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.xLabel, castOther.xLabel)) {
                return false;
            }
            // The points are compared with List.equals, so two graphs match only when their lists
            // hold equal elements in the same order.
            if (!Intrinsics.areEqual(this.points, castOther.points)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the three labels in declaration order, then the list hash. The list hash walks
            // every element, so the cost of hashing grows with the number of points.
            return (((((this.leftYLabel.hashCode() * 31) + this.rightYLabel.hashCode()) * 31) + this.xLabel.hashCode()) * 31) + this.points.hashCode();
        }

        @Override
        public String toString() {
            return "HistoryGraphData(leftYLabel=" + this.leftYLabel + ", rightYlabel=" + this.rightYLabel + ", xLabel=" + this.xLabel + ", points=" + this.points + ')';
        }
    }

    public static final class HistoryGraphIdle extends HistoryGraphViewData {
        /**
         * This is the sole instance, built once. The constructor is private and no equals is
         * defined, so comparisons against it rely on this one object.
         */
        public static final HistoryGraphIdle INSTANCE = new HistoryGraphIdle();

        private HistoryGraphIdle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class HistoryGraphEmpty extends HistoryGraphViewData {
        private final String message;

        public HistoryGraphEmpty(String message) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryGraphEmpty)) {
                return false;
            }
            HistoryGraphEmpty castOther = (HistoryGraphEmpty) other;
            // Two empty states are equal exactly when their message strings are equal.
            if (!Intrinsics.areEqual(this.message, castOther.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "HistoryGraphEmpty(message=" + this.message + ')';
        }
    }
}
