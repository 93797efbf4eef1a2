/*
 * Holds a volatile Configuration2 value and a ReentrantLock. getValue reads the value while
 * holding the lock, and the finally block releases the lock even if the read throws.
 */
package app.state;

import java.util.concurrent.locks.ReentrantLock;

import app.chat.message.Configuration2;

public final  class LockedCache {
    
    public volatile Configuration2 value;

    public final ReentrantLock lock = new ReentrantLock();

    public final Configuration2 getValue() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return value;
        } finally {
            lock.unlock();
        }
    }
}
