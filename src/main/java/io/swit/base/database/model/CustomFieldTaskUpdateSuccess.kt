/*
 * Invokes the no-argument callback once the update succeeds and does not read the response body.
 */
package io.swit.base.database.model

import retrofit2.Response

private class CustomFieldTaskUpdateSuccess constructor(
    private val callback: () -> Unit
) {
    suspend operator fun invoke(
        response: Response<SwitBaseResult<TaskCustomFieldUpdate>>
    ) {
        callback()
    }
}
