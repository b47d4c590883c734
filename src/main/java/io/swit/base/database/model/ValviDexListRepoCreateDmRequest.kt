/*
 * Builds the create-DM API call for a list of user IDs, wrapping them in InviteUsers.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class ValviDexListRepoCreateDmRequest(
    private val selectedUsers: ArrayList<String>
)
    : Function1<BaseRepo<ValviDexListRepo.ApiService>, Call<SwitBaseResult<DmRoomResult>>>
{
    override fun invoke(
        it: BaseRepo<ValviDexListRepo.ApiService>
    ): Call<SwitBaseResult<DmRoomResult>> {
        // The list's size and duplicates are not checked before it is wrapped.
        return it.apiService.createDM(ValviDexListRepo.InviteUsers(selectedUsers))
    }
}
