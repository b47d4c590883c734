package kotlinx.coroutines

private class RemoveOnCancel(
    private val node: kotlinx.coroutines.internal.LockFreeLinkedListNode
) : CancelHandler() {
    /**
     * cause is ignored; every call runs remove() on node.
     */
    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
