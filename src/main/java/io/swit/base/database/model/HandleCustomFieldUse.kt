/*
 * Suspending variant that forwards the custom fields in use to a suspending callback, skipping it
 * when the body or data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend inline fun handleCustomFieldUse(
    crossinline callback: suspend (CustomFieldInUse) -> Unit,
    response: Response<SwitBaseResult<CustomFieldInUse>>
) {
    response.body()?.data?.let { data ->
        callback(data)
    }
}
