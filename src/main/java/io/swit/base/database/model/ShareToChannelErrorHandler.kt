/*
 * Reports a share failure to the callback as a remote error, with a null message becoming an empty
 * string.
 */
package io.swit.base.database.model

public class ShareToChannelErrorHandler(
        private val callback: (ResultState<Any>) -> Unit,
) : (Int, String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        callback(ResultState.OnRemoteError(p1, p2?: ""))
    }
}
