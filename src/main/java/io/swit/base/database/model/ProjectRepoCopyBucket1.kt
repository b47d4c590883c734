package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the bucket copy request; the body is sent as given, with no checks here.
 */
internal class ProjectRepoCopyBucket1(val bucketCopyBody: ProjectBucketCopyBody) : Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult> {
        return requestAsync.apiService.copyBucket(bucketCopyBody)
    }

}
