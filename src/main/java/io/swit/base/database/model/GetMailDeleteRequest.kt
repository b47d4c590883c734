package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

/**
 * Server-side mail delete needs all four IDs; the response body is ignored.
 */
internal class GetMailDeleteRequest(
    private val objectID: String,
    private val taskID: String,
    private val refType: String,
    private val wsID: String


) : (BaseRepo<ApiService>) -> b_2<SwitBaseResult<Any>> {

    /**
     * Returns the call object; the caller executes it through the repo.
     */
    override fun invoke(baseRepo: BaseRepo<ApiService>): b_2<SwitBaseResult<Any>> {
        return baseRepo.apiService.emailDelete(objectID,taskID,refType,wsID)
    }
}
