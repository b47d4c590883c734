/*
 * Builds the Retrofit call that asks getV5PinList_room for the pin list of a room ID. It does not
 * execute the call.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class GetPinListRoomRequest(private val roomId: String) :
    Function1<BaseRepo<ChatRepo.ApiService>, Call<SwitBaseResult<RoomChatResult>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<RoomChatResult>> {
        return repo.apiService.getV5PinList_room(roomId)
    }
}
