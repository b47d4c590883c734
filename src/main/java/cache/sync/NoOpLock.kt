package cache.sync

/**
 * Both calls return at once, so code guarded by this lock gets no mutual exclusion.
 */
internal object NoOpLock : Locker {
    override fun lock() {
        // Do nothing
    }

    override fun unlock() {
        // Do nothing
    }
}
