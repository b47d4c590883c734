package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * kiểm tra xem user có tham gia vào project không
 * @param wsID id of workspace
 * @param prjID id of project (which is required to check of joining)
 */
internal class ProjectRepoGetIsJoinProject2(
    private val wsID: String,
    private val prjID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Project>> {
    /**
     * The membership check fetches the full project detail, so the answer depends on how the
     * caller reads the returned project.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Project>> =
        requestAsync.apiService.getProjectDetail(wsID, prjID)
}
