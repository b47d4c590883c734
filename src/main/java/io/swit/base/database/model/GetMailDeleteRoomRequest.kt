/*
 * Builds the room email-delete call by wrapping the object ID and reference type in a
 * RoomShareAssetDelete body instead of passing them separately.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

internal class GetMailDeleteRoomRequest(
    private val objectID: String,
    private val refType: String

) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<Any>> {
        return baseRepo.apiService.emailDelete_room(RoomShareAssetDelete(objectID, refType))
    }
}
