package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Builds the bucket-list call for the given workspace ID and project ID; deliverBuckets and
 * deliverBucketList read responses of this call's type.
 */
internal class TaskBucketsRequest(
    private val wsId: String,
    private val prjID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskBuckets>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskBuckets>> {
        return repo.apiService.getBucketList(wsId, prjID)
    }
}
