/*
 * Builds the API call that stars or unstars a room; the call is returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class SetRoomBookMarkRequest(
    private val set: Boolean,
    private val roomId: String
) : (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<DmRoomResult>> {
        // True selects the star call and false the unstar call; both take the same room-id body.
        return if (set)
            repo.apiService.roomStar(ValviDexListRepo.RoomID(roomId))
        else
            repo.apiService.roomUnStar(ValviDexListRepo.RoomID(roomId))
    }
}
