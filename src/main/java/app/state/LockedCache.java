package app.state;

import java.util.concurrent.locks.ReentrantLock;

import app.chat.message.c0_2;

/**
 * Reads take the lock as well, so a read waits for any writer holding it.
 */
public final  class LockedCache {
    
    public volatile c0_2 value;

    public final ReentrantLock lock = new ReentrantLock();

    public final c0_2 getValue() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return value;
        } finally {
            lock.unlock();
        }
    }
}
