package io.swit.base.database.model

import api.ApiCall
import io.swit.base.abstracts.BaseRepo

/**
 * Always requests "everything", whatever the room's current push type.
 */
class TogglePushTypeEverythingRequest(private val dmRoom: DmRoom) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> ApiCall<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): ApiCall<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.setUpPushType(
            ValviDexListRepo.PushType(
                dmRoom.roomID,
                "everything"
            )
        )
    }
}
