/*
 * Creates the call that sends the stored InviteData to the repo's ApiService inviteToWorkspace,
 * with an InviteResult expected in the response.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class InviteWorkspaceUserRequest(private val inviteData: InviteData) :
    (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<InviteResult>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<InviteResult>> {
        return api.apiService.inviteToWorkspace(inviteData)
    }
}
