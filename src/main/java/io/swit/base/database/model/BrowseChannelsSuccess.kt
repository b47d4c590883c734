/*
 * Passes the channel list from a browse response to the callback as a success result.
 */
package io.swit.base.database.model

import retrofit2.Response

class BrowseChannelsSuccess(
    private val callback: (ResultState<List<Channel>>) -> Unit
): suspend (Response<SwitBaseResult<Channel>>) -> Unit {

    override suspend operator fun invoke(response: Response<SwitBaseResult<Channel>>) {
        // Reads the plural datas field; a missing body or null list gives an empty list, so this
        // never reports an error.
        val data = response.body()?.datas ?: listOf()
        callback(ResultState.onSuccess(data))
    }
}
