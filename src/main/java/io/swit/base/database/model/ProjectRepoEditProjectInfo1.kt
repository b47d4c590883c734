package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * update: project's name, project's description by project's id
 * @param prjName: name of project after update
 * @param prjID: id of project
 * @param prjDesc: description of project after update
 */
internal class ProjectRepoEditProjectInfo1(
    private val wsDomain: String,
    private val prjID: String,
    private val prjName: String,
    private val prjDesc: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    /**
     * The name and the description are sent as given.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.editProjectInfo(wsDomain, prjID, prjName, prjDesc)
}
