package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

internal class DeleteMBoxEmailRequest(
    private val wsID: String,
    private val taskID: String
) :
    Function1<BaseRepo<AssetRepo.ApiService>, b_2<SwitBaseResult<Any>>> {

    /**
     * Builds the delete call from the workspace and task IDs; the caller's repo supplies the API
     * service.
     */
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): b_2<SwitBaseResult<Any>> =
        requestAsync.apiService.requestDeleteMBoxEmail(
            wsID, taskID
        )

}
