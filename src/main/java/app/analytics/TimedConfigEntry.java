/*
 * Immutable record pairing a config object with a start time, an end time and an enabled flag. The
 * constructor takes the two times first.
 */
package app.analytics;

public final class TimedConfigEntry {

    public final boolean enabled;

    public final com.google.android.gms.internal.measurement.d3_2 config;

    public final long startTime;

    public final long endTime;

    public TimedConfigEntry(
            long startTime, long endTime, boolean enabled, com.google.android.gms.internal.measurement.d3_2 config) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.config = config;
    }
}
