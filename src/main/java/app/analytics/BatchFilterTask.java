/*
 * Runs on the worker thread and forwards only trigger entries newer than the stored timestamp for
 * their source. It then flushes the owner's trigger queue. On API levels below 30 it returns early
 * and neither queues nor flushes anything.
 */
package app.analytics;

import android.os.Build;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

public final class BatchFilterTask implements Runnable {

    public final List batches;

    public final ConsentHandler owner;

    public BatchFilterTask(ConsentHandler consentHandler, List list) {
        this.owner = consentHandler;
        this.batches = list;
    }

    @Override
    public final void run() {
        ConsentHandler handler = this.owner;
        handler.checkOnWorkerThread();
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        AppPreferences preferences = ((MeasurementApp) handler.P).preferences;
        MeasurementApp.requireReady(preferences);
        SparseArray timestamps = preferences.getTimestampsByType();
        Iterator it = this.batches.iterator();
        while (it.hasNext()) {
            TriggerUri trigger = (TriggerUri) it.next();
            int source = trigger.source;
            // Example: with 1000 stored for source 3, a trigger with timestamp 1000 is skipped and
            // one with 1001 is queued. A source with no stored timestamp is always queued.
            if (timestamps.contains(source) && ((Long) timestamps.get(source)).longValue() >= trigger.timestamp) {
                continue;
            } else {
                handler.getTriggerQueue().add(trigger);
            }
        }
        // Runs once after the loop, even when no entry was added.
        handler.flushTriggers();
    }
}
