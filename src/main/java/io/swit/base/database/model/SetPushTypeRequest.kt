/*
 * Builds the API call that sets a room's push type to the given string, passing the value as-is;
 * the call is returned without being run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class SetPushTypeRequest(private val roomId: String, private val pushType: String) :
    (BaseRepo<ValviDexListRepo.ApiService>) -> Call<SwitBaseResult<DmRoomResult>> {
    override fun invoke(repo: BaseRepo<ValviDexListRepo.ApiService>): Call<SwitBaseResult<DmRoomResult>> {
        return repo.apiService.setUpPushType(
            ValviDexListRepo.PushType(
                roomId,
                pushType
            )
        )
    }
}
