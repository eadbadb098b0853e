/*
 * Precomputes two 101-entry tables once, while the class initializes, and answers fling queries
 * from them by linear interpolation on a fraction. computeFling reads only splineDistances.
 * computeLogDistance is a standalone helper that takes a velocity and a divisor.
 */
package ui.sizing;

import W6.j_2;

public final class FlingSpline {
    private static final float[] splineDistances;
    private static final float[] splineVelocities;
    public static final FlingSpline INSTANCE = new FlingSpline();

    public static final int stableCount;

    static {
        // The 101 slots give samples at fractions 0, 0.01, and so on up to 1.00. Index and index+1
        // therefore stay inside the arrays for every index from 0 to 99.
        float[] distances = new float[101];
        splineDistances = distances;
        float[] velocities = new float[101];
        splineVelocities = velocities;
        SplineTables.fill(distances, velocities, 100);
        stableCount = 8;
    }

    private FlingSpline() {
    }

    public final double computeLogDistance(float velocity, float k) {
        // Returns ln(|velocity| * 0.35 / k), so the sign of velocity is ignored. A zero velocity
        // with a positive k gives negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / k);
    }

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float distanceCoefficient2, float velocityCoefficient2) {
            this.distanceCoefficient = distanceCoefficient2;
            this.velocityCoefficient = velocityCoefficient2;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingResult)) {
                return false;
            }
            FlingResult castOther = (FlingResult) other;
            if (Float.compare(this.distanceCoefficient, castOther.distanceCoefficient) != 0) {
                return false;
            }
            return Float.compare(this.velocityCoefficient, castOther.velocityCoefficient) == 0;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        }

        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }
    }

    public final FlingResult computeFling(float fraction) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float v_min = j_2.k(fraction, 0.0f, 1.0f);
        // Scales the fraction to a table index by truncation. For example, 0.255 becomes 25.5 and
        // then 25.
        int index = (int) (((float) 100) * v_min);
        // Linear interpolation between the two neighbouring spline samples
        if (index < 100) {
            float t_min = ((float) index) / ((float) 100);
            int index2 = index + 1;
            float d_min = splineDistances[index];
            float t_max = ((float) index2) / ((float) 100);
            float d_max = splineDistances[index2];
            // This is the slope between the two neighbouring samples. For index 25 it is (d[26] -
            // d[25]) / 0.01, returned as the velocity coefficient.
            velocityCoefficient = (d_max - d_min) / (t_max - t_min);
            // Continues along that slope from d[25]; a fraction of 0.255 adds 0.005 times the
            // slope. When index is 100 the branch is skipped, and the result keeps distance 1 and
            // velocity 0.
            distanceCoefficient = ((v_min - t_min) * velocityCoefficient) + d_min;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }
}
