/*
 * Unwraps the permit from a permission response; when the body or its data is null, the callback
 * is not called.
 */
package io.swit.base.database.model

import retrofit2.Response

inline fun handleCustomFieldPermission(
    crossinline callback: (TaskCustomFieldPermission) -> Unit,
    response: Response<SwitBaseResult<TaskCustomFieldPermit>>
) {
    response.body()?.data?.let { data ->
        callback(data.permit)
    }
}
