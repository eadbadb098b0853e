/*
 * Converts a duration to seconds by dividing Durations.toMillis(value) by 1000.0, so 1500 ms gives
 * 1.5.
 */
package app.time;

import duration.Durations;

public abstract class TimeUtils {
    public static final double millisToSeconds(long value) {
        return Durations.toMillis(value) / 1000.0d;
    }
}
