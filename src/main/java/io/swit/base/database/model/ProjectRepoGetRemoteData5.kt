/*
 * Returns the handler for the project-list response. Unless the job is cancelled, it takes the
 * body's data and, in one database transaction, copies stored fields onto each fetched project,
 * syncs the result into the database and reports success.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction
import kotlinx.coroutines.Job

/**
 * @param job optional; nothing is done once it is cancelled
 */
fun ProjectRepo.getRemoteData5(
    job: Job?,
    wsID: String,
    callback: (ResultState<Boolean>) -> Unit,
): suspend (Response<SwitBaseResult<ProjectResult>>) -> Unit {
    return {
        // A null job counts as not cancelled; a null body or data means the callback is never
        // called.
        if (job?.isCancelled != true) {
            it.body()?.data?.let {
                getSwitAppDataBase().withTransaction {
                    it.projects?.forEach {
                        // A project with no stored row keeps the fetched values for these five
                        // fields.
                        getSwitAppDataBase().projectDao().getProject(it.prjID)?.run {
                            it.mgrUserId = mgrUserId
                            it.role = role
                            it.prjDesc = prjDesc
                            it.members = members
                            it.guestCount = guestCount
                        }
                    }
                    syncProjectAndInsert(it, wsID)
                    // This runs inside the transaction block, so it fires before the transaction
                    // commits.
                    callback(ResultState.onSuccess(true))
                }
            }
        }
    }
}
