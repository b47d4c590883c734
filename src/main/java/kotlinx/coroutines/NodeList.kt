package kotlinx.coroutines

internal class NodeList : kotlinx.coroutines.internal.LockFreeLinkedListHead(), Incomplete {
    /**
     * Always reports active; list returns this same instance.
     */
    override val isActive: Boolean get() = true
    override val list: NodeList get() = this

    override fun toString(): String = super.toString()
}
