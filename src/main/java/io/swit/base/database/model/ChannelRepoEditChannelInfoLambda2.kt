/*
 * Reports a remote error code and message to the callback, using an empty message when none
 * arrives.
 */
package io.swit.base.database.model

internal class ChannelRepoEditChannelInfoLambda2(private val callback: (ResultState<Any>) -> Unit) :
    Function2<Int, String?, Unit> {
    override fun invoke(errorcode: Int, errorMessage: String?) {
        callback(ResultState.OnRemoteError(errorcode, errorMessage ?: ""))
    }

}
