/*
 * Builds the API call that updates a room's info, sending the new name and the room id in one
 * body; the call is returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class UpdateRoomRequest(private val name: String, private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.updateRoomInfo(
            RoomUpdate(
                name,
                roomId
            )
        )
    }
}
