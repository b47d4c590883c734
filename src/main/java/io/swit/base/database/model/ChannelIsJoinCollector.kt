/*
 * Reports a channel response's isJoin flag as success; a missing body or data sends nothing.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ChannelIsJoinCollector(
    private val callBack: (ResultState<Any?>) -> Unit,
) {
    fun collect(response: Response<SwitBaseResult<Channel>>) {
        response.body()?.data?.apply {
            callBack.invoke(ResultState.onSuccess(this.isJoin))
        }
    }
}
