/*
 * Wraps a code and message as an error state, replacing a null message with an empty string.
 */
package io.swit.base.database.model

internal class ChannelJoinedErrorCallback(
    private val callBack: (ResultState<Any?>) -> Unit,
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        callBack.invoke(ResultState.onError(code, message ?: ""))
    }
}
