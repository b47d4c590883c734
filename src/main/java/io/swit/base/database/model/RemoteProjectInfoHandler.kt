/*
 * Returns a response handler that stores the returned project in the local database and passes its
 * mgrUserId to the callback.
 */
package io.swit.base.database.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

internal fun io.swit.base.database.model.ProjectRepo.remoteProjectInfoHandler(callback: (String?) -> Unit): suspend (Response<io.swit.base.database.model.SwitBaseResult<Project>>) -> Unit = label@{
    // A null body or null data returns early, so neither the insert nor the callback happens.
    val project = (it.body() ?: return@label).data ?: return@label
    // The insert runs in a new IO coroutine that is not awaited, so the callback can fire before
    // the row is written.
    CoroutineScope(Dispatchers.IO).launch { switAppDataBase.projectDao().insert(project) }
    callback(project.mgrUserId)
}
