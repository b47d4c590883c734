package kotlinx.coroutines

private class ResumeAwaitOnCompletion<in T>(
    private val continuation: CancellableContinuationImpl<T>
) : JobNode() {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        val state = job.state
        // Outcome comes from job.state, not from cause, which is never read.
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            continuation.resumeWith(Result.success(state.unboxState() as T))
        }
    }
}
