/*
 * Holds a tag body and, when invoked with a repository, creates the multi-tag request that carries
 * that same body.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

public class SetMultiTagsCall(private val body: SendTagBody) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.setMultiTags(body)
    }
}
