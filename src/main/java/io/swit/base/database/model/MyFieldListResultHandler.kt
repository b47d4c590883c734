/*
 * Hands the fields of a custom field list response to the callback, which is always called.
 */
package io.swit.base.database.model

import retrofit2.Response

class MyFieldListResultHandler(private val callback: (List<TaskCustomFieldManagerContent>) -> Unit) : suspend (Response<SwitBaseResult<TaskCustomFieldManager>>) -> Unit {
    override suspend operator fun invoke(response: Response<SwitBaseResult<TaskCustomFieldManager>>) {
        val data = response.body()
        // An error response has a null body, so a missing body or missing data gives an empty
        // list.
        callback(data?.data?.fields ?: emptyList())
    }
}
