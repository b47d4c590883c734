package io.swit.base.database.model

import I8.E_2

inline fun handleCustomFieldPermission(
    crossinline callback: (TaskCustomFieldPermission) -> Unit,
    response: E_2<SwitBaseResult<TaskCustomFieldPermit>>
) {
    // The callback is skipped entirely when the response or its data is null.
    response.a()?.data?.let { data ->
        callback(data.permit)
    }
}
