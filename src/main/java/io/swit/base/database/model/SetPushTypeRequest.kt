package io.swit.base.database.model

import api.ApiCall
import io.swit.base.abstracts.BaseRepo

/**
 * Sends pushType as given; the toggle requests use the literal values "everything" and "nothing".
 */
class SetPushTypeRequest(private val roomId: String, private val pushType: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> ApiCall<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): ApiCall<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.setUpPushType(
            ValviDexListRepo.PushType(
                roomId,
                pushType
            )
        )
    }
}
