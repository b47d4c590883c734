/*
 * Minimal lock contract, backed by LockAdapter's ReentrantLock or by NoOpLock's empty calls.
 */
package cache.sync

internal interface Locker {
    fun lock()
    fun unlock()
}
