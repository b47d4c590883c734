package kotlinx.coroutines

internal object NonDisposableHandle : U_2, r {
    override val parent: k0_2? get() = null
    override fun dispose() {}
    /**
     * Always returns false; dispose() likewise does nothing.
     */
    override fun j(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
