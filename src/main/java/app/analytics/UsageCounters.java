/*
 * Mutable holder of seven long fields, each starting at zero; the class has no behavior of its
 * own.
 */
package app.analytics;

public final class UsageCounters {
    public long totalCount;
    public long sessionCount;
    public long stopCount;
    public long startCount;
    public long lastSeen;
    public long lastOpen;
    public long errorCount;
}
