/*
 * Suspending database step that stores mgrUserId as manager of prjId through projectDao, passing
 * role "mgr" when mgrUserId equals the current user's ID and "mem" otherwise.
 */
package io.swit.base.database.model

internal class ProjectRepoChangeLocalProjectManage2(val mgrUserId: String, val repo: ProjectRepo, val prjId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val role = if (mgrUserId == User.getCurrentUserID()) "mgr" else "mem"
        repo.switAppDataBase.projectDao().updateProjectManager(prjId, mgrUserId, role)
    }

}
