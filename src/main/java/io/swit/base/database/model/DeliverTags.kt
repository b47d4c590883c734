/*
 * Hands the response's tag list to the callback, substituting an empty list when the body or its
 * list is null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun deliverTags(
    response: Response<SwitBaseResult<TaskTag>>,
    callBack: (List<TaskTag>) -> Unit
) {
    val datas = response.body()?.datas ?: emptyList()
    callBack(datas)
}
