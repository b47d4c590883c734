package io.swit.base.database.model

import I8.E_2

suspend inline fun handleCustomFieldUse(
    crossinline callback: suspend (CustomFieldInUse) -> Unit,
    response: E_2<SwitBaseResult<CustomFieldInUse>>
) {
    // No data means no callback; an empty result is never passed on.
    response.a()?.data?.let { data ->
        callback(data)
    }
}
