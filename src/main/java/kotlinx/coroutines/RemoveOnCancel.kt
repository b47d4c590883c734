package kotlinx.coroutines

private class RemoveOnCancel(
    private val node: kotlinx.coroutines.internal.l_2
) : e_2() {
    /**
     * cause is ignored; every call runs I() on node.
     */
    override fun a(cause: Throwable?) {
        node.I()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
