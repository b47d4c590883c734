/*
 * Gathers task history page by page into the shared items list. A page of 100 or more entries asks
 * the repository for the next page, starting from the last entry's seq. A shorter or empty page
 * stores everything gathered so far.
 */
package io.swit.base.database.model

import java.util.ArrayList
import retrofit2.Response

internal suspend fun saveRemoteTaskHistories(
    response: Response<SwitBaseResult<TaskHistory>>,
    seq: String?,
    repo: TaskRepo,
    items: ArrayList<TaskHistory>,
    wsDomain: String,
    prjID: String,
    taskID: String
) {
    // A null body returns here, so nothing gathered so far is inserted.
    val baseResult = response.body() ?: return
    baseResult.datas?.let { datas ->
        if ((seq == null && datas.size < 100) || (seq != null && datas.size < 100)) {
            items.addAll(datas)
            repo.initInsert(items)
        } else if (datas.isNotEmpty()) {
            items.addAll(datas)
            repo.getRemoteTaskHistories(wsDomain, prjID, taskID, datas.last().seq, items)
        } else {
            repo.initInsert(items)
        }
    }
}
