package io.swit.base.database.model

/**
 * Copies the locally stored details onto the fetched projects, then syncs them into the database.
 */
fun ProjectRepo.getRemoteData5_1(
    result: ProjectResult,
    wsID: String,
    callback: (ResultState<Boolean>) -> Unit,
): suspend () -> Unit {
    // Fields of a project already stored locally overwrite the fetched values; projects not stored
    // locally keep what was fetched.
    return {
        result.projects?.forEach {
            getSwitAppDataBase().projectDao().getProject(it.prjID)?.run {
                it.mgrUserId = mgrUserId
                it.role = role
                it.prjDesc = prjDesc
                it.members = members
                it.guestCount = guestCount
            }
        }
        syncProjectAndInsert(result, wsID)
        // Reports success only after the sync finishes without throwing.
        callback(ResultState.onSuccess(true))
    }
}
