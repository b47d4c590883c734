/*
 * Implements Locker with a ReentrantLock, so one thread may lock repeatedly, and each lock call
 * needs a matching unlock. Subclasses may override lock but not unlock.
 */
package cache.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class LockAdapter : Locker {

    private val lock: Lock = ReentrantLock()

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
