package io.swit.base.database.model

import I8.E_2

/**
 * A missing result or data still calls back, with an empty ResultFileUrl.
 */
private suspend fun E_2<SwitBaseResult<ResultFileUrl>>.fileRepoGetWorkspaceFileUrlCall4(
    callBack: suspend (ResultFileUrl) -> Unit
) {
    callBack(this.a()?.data ?: ResultFileUrl())
}
