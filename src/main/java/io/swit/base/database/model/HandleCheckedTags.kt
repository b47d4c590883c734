/*
 * Passes the tag list from a response body to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

inline fun handleCheckedTags(
    crossinline callBack: (List<TaskTag>) -> Unit,
    response: Response<SwitBaseResult<TaskTag>>
) {

    // A missing body or null datas becomes an empty list, so the callback still runs.
    val datas = response.body()?.datas ?: listOf()
    callBack(datas)
}
