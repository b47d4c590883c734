/*
 * Forwards a field's activity history to the callback only when the response body and its data are
 * both present.
 */
package io.swit.base.database.model

import retrofit2.Response

inline fun handleFieldActivity(
    crossinline callBack: (TaskCustomFieldHistory) -> Unit,
    response: Response<SwitBaseResult<TaskCustomFieldHistory>>
) {
    response.body()?.data?.let { data ->
        callBack(data)
    }
}
