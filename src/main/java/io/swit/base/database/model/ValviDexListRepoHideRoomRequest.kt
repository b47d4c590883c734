/*
 * Builds the API call that hides a DM room, sending its ID wrapped in RoomID.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class ValviDexListRepoHideRoomRequest(
    private val roomId: String
)
    : Function1<BaseRepo<ValviDexListRepo.ApiService>, Call<SwitBaseResult<Any>>>
{
    override fun invoke(
        it: BaseRepo<ValviDexListRepo.ApiService>
    ): Call<SwitBaseResult<Any>> {

        // The room ID is sent as given, with no check.
        return it.apiService.hideRoom(ValviDexListRepo.RoomID(roomId))
    }
}
