package app.concurrent;

import java.util.concurrent.Executor;

// Runs every task immediately on the calling thread.
public final class DirectExecutor
implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Exceptions from the task propagate straight to the caller, and the task finishes before
        // execute returns.
        runnable.run();
    }
}
