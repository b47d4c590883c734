/*
 * Builds the delete call for the approval with the given id, with a raw JSON object as the result
 * type.
 */
package io.swit.base.database.model

import com.google.gson.JsonObject
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class DeleteApprovalRequest(
    private val approvalId: String
) : (
    BaseRepo<ApprovalRepo.ApiService>
) -> Call<SwitBaseResult<JsonObject>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>) = requestAsync.apiService.requestDeleteApproval(
        approvalId
    )
}
