package kotlinx.coroutines

private class z0_2<in T>(
    private val continuation: m_2<T>
) : o0_2() {

    @Suppress("UNCHECKED_CAST")
    override fun L(cause: Throwable?) {
        val state = M().X()
        // Outcome comes from M().X(), not from cause, which is never read.
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(q0_2.g(state) as T))
        }
    }

    override fun invoke(cause: Throwable?) {
        L(cause)
    }
}
