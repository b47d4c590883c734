/*
 * Builds the call that lists every tag of a project in a workspace domain, using the given
 * repository's API service and the two IDs fixed at construction.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class TagsRequest(
    private val wsDomain: String,
    private val prjID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskTag>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskTag>> {
        return repo.apiService.getAllTags(wsDomain, prjID)
    }
}
