/*
 * A named thread that drains a blocking queue of Task objects on behalf of a Scheduler. run first
 * takes a permit from the scheduler's semaphore, then polls tasks and sets each task's thread
 * priority before running it. When the queue is empty, it waits up to 30 seconds on its own lock,
 * rechecks the queue under the scheduler lock and ends if the queue is still empty. terminate
 * releases the permit, wakes waiters on the scheduler lock and clears whichever scheduler slot,
 * worker or network, refers to this thread.
 */
package app.analytics;

import android.os.Process;
import java.util.concurrent.BlockingQueue;
import pc.Preconditions;

public final class WorkerThread extends Thread {
  public final Scheduler owner;

  /**
   * Read and set only under the scheduler lock, so terminate acts once even though run can call it
   * on idle exit and again in finally.
   */
  public boolean terminated;
  public final Object lock;
  public final BlockingQueue queue;
  public WorkerThread(Scheduler owner, String name, BlockingQueue queue) {
    this.terminated = false;
    this.owner = owner;
    Preconditions.checkNotNull(queue);
    this.lock = new Object();
    this.queue = queue;
    setName(name);
  }

  public final void terminate() {
    Scheduler owner = this.owner;
    synchronized (owner.lock) {
      if (!this.terminated) {
        owner.semaphore.release();
        owner.lock.notifyAll();
        // A thread that matches neither slot is logged but is still released and marked
        // terminated.
        if (this == owner.worker) {
          owner.worker = null;
        } else if (this == owner.network) {
          owner.network = null;
        } else {
          Logger logger = ((MeasurementApp) owner.app).logger;
          {
            MeasurementApp.checkLogger(logger);
            logger.errorLog.log("Current scheduler thread is neither worker nor network");
          }
        }
        this.terminated = true;
      }
    }
  }

  @Override
  public final void run() {
    boolean acquired;
    Scheduler owner = this.owner;
    acquired = false;
    // Repeats until a permit is taken; an interrupt is logged and the acquire is retried, so no
    // task runs without a permit.
    while (!acquired) {
      try {
        owner.semaphore.acquire();
        acquired = true;
      } catch (InterruptedException e) {
        Logger logger = ((MeasurementApp) owner.app).logger;
        {
          MeasurementApp.checkLogger(logger);
          logger.warnLog.logWithException(e, String.valueOf(getName()).concat(" was interrupted"));
        }
      }
    }
    try {
      // Captured once so that tasks with keepPriority run at the thread's starting priority, not
      // at whatever the previous task set.
      int threadPriority = Process.getThreadPriority(Process.myTid());
      while (true) {
        BlockingQueue blockingQueue = this.queue;
        Task task = (Task) blockingQueue.poll();
        if (task != null) {
          // Tasks that do not keep the thread's priority run at background priority.
          Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
          task.run();
        } else {
          Object lock = this.lock;
          synchronized (lock) {
            // Rechecked under the lock, so the wait is skipped if a task is already queued.
            if (blockingQueue.peek() == null) {
              try {
                // Returns after at most 30000 ms, or sooner on notify or interrupt.
                lock.wait(30000L);
              } catch (InterruptedException e) {
                Logger logger = ((MeasurementApp) owner.app).logger;
                {
                  MeasurementApp.checkLogger(logger);
                  logger.warnLog.logWithException(e, String.valueOf(getName()).concat(" was interrupted"));
                }
              }
            }
          }
          // Still idle after waiting: the thread ends.
          Object obj = owner.lock;
          synchronized (obj) {
            // Checked under the scheduler lock; if a task arrived during the wait, the loop polls
            // again instead of ending.
            if (this.queue.peek() == null) {
              terminate();
              return;
            }
          }
        }
      }
    } finally {
      // Also runs when a task throws; the terminated flag makes this a no-op after an idle exit.
      terminate();
    }
  }
}
