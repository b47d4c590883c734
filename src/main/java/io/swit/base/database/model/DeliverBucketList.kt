/*
 * Passes the bucket list from the response body straight to the callback, asserting that the body
 * is present.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun deliverBucketList(
    response: Response<SwitBaseResult<TaskBuckets>>,
    callBack: (List<TaskBuckets>) -> Unit
) {
    callBack(response.body()!!.datas)
}
