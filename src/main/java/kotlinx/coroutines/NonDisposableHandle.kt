/*
 * Shared no-op handle: it has no parent, dispose does nothing, and childCancelled always returns
 * false.
 */
package kotlinx.coroutines

internal object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
