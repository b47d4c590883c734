package io.swit.base.database.model

import api.ApiCall
import io.swit.base.abstracts.BaseRepo

/**
 * Marks the room as read on the server; the local unread count is untouched here.
 */
class ReadRoomRequest(private val roomId: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> ApiCall<SwitBaseResult> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): ApiCall<SwitBaseResult> {
        return repo.apiService.readRoom(
            ValviDexListRepo.RoomID(roomId)
        )
    }
}
