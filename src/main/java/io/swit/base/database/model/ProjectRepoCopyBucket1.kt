/*
 * Builds the bucket-copy request: returns the Call from apiService.copyBucket with the
 * ProjectBucketCopyBody passed as given, left unexecuted for the caller.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoCopyBucket1(val bucketCopyBody: ProjectBucketCopyBody) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.copyBucket(bucketCopyBody)
    }

}
