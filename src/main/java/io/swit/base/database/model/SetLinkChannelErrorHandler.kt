package io.swit.base.database.model

/**
 * Handler for setting link channel error.
 */
class SetLinkChannelErrorHandler(
    private val callback: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {

    /**
     * A null message becomes an empty string before the error state is passed on.
     */
    override fun invoke(i: Int, s: String?) {
        callback(ResultState.onError(i, s ?: ""))
    }
}
