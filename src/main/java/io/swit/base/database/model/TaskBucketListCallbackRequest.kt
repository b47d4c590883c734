package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Builds the bucket-list call for a workspace ID and project ID; given the same arguments, it
 * makes the same call as TaskBucketsRequest.
 */
internal class TaskBucketListCallbackRequest(
    private val wsId: String,
    private val prjID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskBuckets>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskBuckets>> {
        return repo.apiService.getBucketList(wsId, prjID)
    }
}
