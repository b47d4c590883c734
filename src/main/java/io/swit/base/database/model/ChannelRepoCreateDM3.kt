/*
 * Error handler that passes the code and message to onError, turning a null message into an empty
 * string.
 */
package io.swit.base.database.model

class ChannelRepoCreateDM3 (private val callback: (ResultState<Channel>) -> Unit) : (Int, String?) -> Unit {
    override operator fun invoke(code: Int, message: String?) {
        callback(ResultState.onError(code, message ?: ""))
    }
}
