package io.swit.base.database.model

import I8.E_2

internal class ProjectRepoBrowseProjects4(val callback: (ResultState<List<Project>>) -> Unit) : suspend (E_2<SwitBaseResult<Project>>) -> Unit {
    override suspend fun invoke(ds: E_2<SwitBaseResult<Project>>) {
        // A missing body or missing datas yields an empty list, so success is always reported.
        val data = ds.a()?.datas.orEmpty()
        callback(ResultState.OnSuccess(data))
    }

}
