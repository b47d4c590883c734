/*
 * Builds the call that deletes a user from a workspace, forwarding the domain and user ID to the
 * repo's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoveWorkspaceUserCall(private val wsDomain: String, private val userID: String) :
    ((BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<UserDeleteResult>>) {
    override fun invoke(t: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<UserDeleteResult>> {
        return t.apiService.deleteUser(wsDomain, userID)
    }


}
