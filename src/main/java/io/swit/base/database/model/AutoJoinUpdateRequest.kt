/*
 * Builds the auto-join default update call by handing the stored update data to the repository's
 * API service, and returns the call without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class AutoJoinUpdateRequest(
    private val updateData: AutoJoinUpdate
) :
    Function1<BaseRepo<WorkspaceRepo.ApiService>, Call<SwitBaseResult<WorkspaceDefaultInviteListResult>>> {

    override fun invoke(requestAsync: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<WorkspaceDefaultInviteListResult>> =
        requestAsync.apiService.updateDefaultInfo(updateData)

}
