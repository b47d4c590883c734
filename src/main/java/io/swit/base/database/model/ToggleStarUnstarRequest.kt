/*
 * Builds the API call that unstars the given room, taking the id from the room object; the call is
 * returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ToggleStarUnstarRequest(private val dmRoom: DmRoom) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.roomUnStar(
            ValviDexListRepo.RoomID(
                dmRoom.roomID
            )
        )
    }
}
