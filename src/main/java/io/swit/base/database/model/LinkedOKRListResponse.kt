/*
 * Passes the body's attachment list to the callback, or an empty list.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun linkedOKRListResponse(
    response: Response<SwitBaseResult<Attachments>>,
    callback: (List<Attachments>) -> Unit
) {
    val res = response.body()?.datas ?: listOf()
    callback(res)
}
