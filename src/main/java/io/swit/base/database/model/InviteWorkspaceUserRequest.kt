package io.swit.base.database.model

import I8.b
import io.swit.base.abstracts.BaseRepo

internal class InviteWorkspaceUserRequest(private val inviteData: InviteData) :
    (BaseRepo<UserRepo.ApiService>) -> b<SwitBaseResult<InviteResult>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): b<SwitBaseResult<InviteResult>> {
        // Sends the invite data unchanged; the result type is InviteResult.
        return api.apiService.inviteToWorkspace(inviteData)
    }
}
