/*
 * Builds the API call that fetches one DM room's info by its room ID, with no check on the ID.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ValviDexListRepoGetRemoteSingleDataRequest(
    private val roomId: String
) : Function1<BaseRepo<ValviDexListRepo.ApiService>, Call<SwitBaseResult<DmRoomResult>>>
{
    override fun invoke(
        it: BaseRepo<ValviDexListRepo.ApiService>
    ): Call<SwitBaseResult<DmRoomResult>> {
        return it.apiService.getRoomInfo(roomId)
    }
}
