package io.swit.base.database.model

/**
 * Handler for statuses of project error.
 */
class StatusesOfProjectErrorHandler(
    private val callback: (ResultState<Unit>) -> Unit
) : (Int, String?) -> Unit {
    /**
     * A null message becomes an empty string before the error state is passed on.
     */
    override fun invoke(i: Int, s: String?) {
        callback(ResultState.onError(i, s ?: ""))
    }
}
