/*
 * Builds the API call that leaves the given room, wrapping its id in a room-id body; the call is
 * returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class LeaveRoomRequest(private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.leaveRoom(
            ValviDexListRepo.RoomID(roomId)
        )
    }
}
