/*
 * Wraps the bucket list from the response body in a success state and hands it to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal suspend fun deliverBuckets(
    response: Response<SwitBaseResult<TaskBuckets>>,
    callBack: (ResultState<List<TaskBuckets>>) -> Unit
) {
    callBack(ResultState.onSuccess(response.body()!!.datas))
}
