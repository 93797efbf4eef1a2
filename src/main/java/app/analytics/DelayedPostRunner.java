/*
 * Base class for work posted to the main looper after a delay; subclasses supply execute. schedule
 * first cancels any earlier post, then records the current wall-clock time and posts a
 * DelegatingRunnable built around this runner. cancel clears that time and removes the post. Every
 * instance shares one handler, created lazily.
 */
package app.analytics;

import android.os.Handler;
import common.Preconditions;
import handlers.LooperHandler;
import tasks.DelegatingRunnable;

public abstract class DelayedPostRunner {
    /**
     * Zero after cancel. Otherwise it is System.currentTimeMillis at the latest schedule call with
     * a non-negative delay, even when posting failed.
     */
    public volatile long lastScheduledTime;
    public final DelegatingRunnable postRunnable;
    public final ServiceContainer serviceContainer;
    public static volatile LooperHandler mainHandler;

    public DelayedPostRunner(ServiceContainer container) {
        Preconditions.checkNotNull(container);
        this.serviceContainer = container;
        this.postRunnable = new DelegatingRunnable(4, this, container, false);
    }

    public final void cancel() {
        this.lastScheduledTime = 0;
        getHandler().removeCallbacks(this.postRunnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay only cancels: nothing is posted and lastScheduledTime stays 0.
        if (delayMillis >= 0) {
            ServiceContainer container = this.serviceContainer;
            container.getClock().getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            // postDelayed returns false when the post is not accepted; the delay is then logged as
            // an error.
            if (!getHandler().postDelayed(this.postRunnable, delayMillis)) {
                container.getLogger().error.logValue(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void execute();

    /**
     * Uses double-checked locking. The volatile field is read without the lock, and the lock is
     * taken only while it is null. The recheck inside the lock ensures only one handler is ever
     * created.
     */
    public final Handler getHandler() {
        LooperHandler handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedPostRunner.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.serviceContainer.getContext().getMainLooper(), 2);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
