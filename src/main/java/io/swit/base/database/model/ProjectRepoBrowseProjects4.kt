/*
 * Success handler that sends the body's datas to the callback as ResultState.OnSuccess. A null
 * body or null datas becomes an empty list, so any response reaching here is still reported as
 * success.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class ProjectRepoBrowseProjects4(val callback: (ResultState<List<Project>>) -> Unit) : suspend (Response<SwitBaseResult<Project>>) -> Unit {
    override suspend fun invoke(ds: Response<SwitBaseResult<Project>>) {
        val data = ds.body()?.datas.orEmpty()
        callback(ResultState.OnSuccess(data))
    }

}
