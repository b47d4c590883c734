/*
 * Hands the body's data to callBack, or a default ResultFileUrl() when the body or data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

private suspend fun Response<SwitBaseResult<ResultFileUrl>>.fileRepoGetWorkspaceFileUrlCall4(
    callBack: suspend (ResultFileUrl) -> Unit
) {
    callBack(this.body()?.data ?: ResultFileUrl())
}
