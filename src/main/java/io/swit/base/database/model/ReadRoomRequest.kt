/*
 * Builds the API call that marks the given room as read, wrapping its id in a room-id body; the
 * call is returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ReadRoomRequest(private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.readRoom(
            ValviDexListRepo.RoomID(roomId)
        )
    }
}
