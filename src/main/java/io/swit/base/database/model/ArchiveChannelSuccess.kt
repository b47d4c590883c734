/*
 * Takes the channel from a successful archive response and hands it to the callback as a success
 * result.
 */
package io.swit.base.database.model

import retrofit2.Response

class ArchiveChannelSuccess(
    private val callback: (ResultState<Channel>) -> Unit
): suspend (Response<SwitBaseResult<Channel>>) -> Unit {

    override suspend operator fun invoke(response: Response<SwitBaseResult<Channel>>) {
        // Both body and data are asserted non-null, so a missing one throws before the callback
        // runs.
        val channel = response.body()!!.data!!
        callback(ResultState.onSuccess(channel))
    }
}
