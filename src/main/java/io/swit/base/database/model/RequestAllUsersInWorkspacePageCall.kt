/*
 * Builds the call for one page of workspace users with a null timestamp. Unlike
 * RequestAllUsersInWorkspaceCall, it never reads the stored view flow.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestAllUsersInWorkspacePageCall constructor(private val wsID: String, private val page: Int) :
    ((BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<List<User>>>) {
    override fun invoke(t: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<List<User>>> {
        return t.apiService.requestUsersInWorkspace(wsID, page = page, timestamp = null)
    }

}
