/*
 * Success handler that ignores the response's status and body and just invokes the no-argument
 * callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ProjectRepoConvertToPrivateProject3(val callback: () -> Unit) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback()
    }

}
