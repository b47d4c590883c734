package io.swit.base.database.model

import api.ApiCall
import io.swit.base.abstracts.BaseRepo

/**
 * Always unstars, regardless of the room's current star state.
 */
class ToggleStarUnstarRequest(private val dmRoom: DmRoom) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> ApiCall<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): ApiCall<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.roomUnStar(
            ValviDexListRepo.RoomID(
                dmRoom.roomID
            )
        )
    }
}
