/*
 * Uncaught-exception handler that logs the throwable at error level. The message is the thread
 * name given at construction, and the logger comes from the owning scheduler's MeasurementApp.
 */
package app.analytics;

public final class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final Scheduler owner;
    public final String threadName;

    public ExceptionLogger(Scheduler scheduler, String threadName) {
        this.owner = scheduler;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Logger logger = ((MeasurementApp) this.owner.P).logger;
        MeasurementApp.requireInitialized(logger);
        logger.error.logValue(throwable, this.threadName);
    }
}
