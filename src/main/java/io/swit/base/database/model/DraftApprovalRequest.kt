package io.swit.base.database.model

import com.google.gson.JsonObject
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class DraftApprovalRequest(
    private val approval: CreateDraftApproval
) : (
    BaseRepo<ApprovalRepo.ApiService>
) -> Call<SwitBaseResult<JsonObject>> {
    // A draft without an id is created; one with an id is updated.
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>) = with(approval) {
        // An empty approvalId means the draft is new and gets created; any other value updates
        // that draft.
        if (this.approvalId.isEmpty()) requestAsync.apiService.requestDraftApproval(approval)
        else requestAsync.apiService.requestUpdateDraftApproval(approval)
    }
}
