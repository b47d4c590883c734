package io.swit.base.database.model
import retrofit2.Call
import app.utils.stripConvertedPrefix
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

/**
 * Constructor order is asset ID then workspace ID, the reverse of GetAssetRequest.
 */
internal class GetAssetInfoByIdRequest(
    private val assetID: String,
    private val wsID: String
) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<RoomAssetInfoResult>> {
    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<RoomAssetInfoResult>> {
        // The asset ID goes through stripConvertedPrefix before sending; the workspace ID is sent as is.
        return baseRepo.apiService.getAssetInfoByID(assetID.stripConvertedPrefix(),wsID)
    }
}
