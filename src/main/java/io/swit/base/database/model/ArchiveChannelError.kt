/*
 * Wraps an error code and message into an error result for the channel callback, turning a null
 * message into an empty string.
 */
package io.swit.base.database.model

class ArchiveChannelError(
    private val callback: (ResultState<Channel>) -> Unit
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) =
        callback(ResultState.onError(code, message.orEmpty()))
}
