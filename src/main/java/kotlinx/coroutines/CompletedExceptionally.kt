/*
 * Marks a completion that ended with an exception, together with a flag for whether that failure
 * was handled.
 */
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Suppress("NOTHING_TO_INLINE", "PropertyName")
internal open class CompletedExceptionally(
    @JvmField val cause: Throwable,
    handled: Boolean
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    constructor(cause: Throwable) : this(cause, false)

    public val handled: Boolean get() = _handled != 0

    /**
     * Only the first caller to move the Int flag from 0 to 1 gets true, so an object that is
     * already handled returns false.
     */
    fun makeHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    final override fun toString(): String = "${this::class.java.simpleName}[$cause]"

    private companion object {
        val handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}
