/*
 * Returns a response handler that saves the joined project through addProject inside a database
 * transaction, then reports success.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import retrofit2.Response

internal fun ProjectRepo.joinProjectByWsIdHandler(callback: (ResultState<Any>) -> Unit)
: suspend (Response<SwitBaseResult<Project>>) -> Unit {
    return label@{
        // A missing body or missing data skips both the save and the callback.
        val project = (it.body() ?: return@label).data ?: return@label
        switAppDataBase.withTransaction {
            addProject(project)
            // Success is reported inside the transaction block, so the callback runs before the
            // transaction finishes.
            callback(ResultState.onSuccess(""))
        }
    }
}
