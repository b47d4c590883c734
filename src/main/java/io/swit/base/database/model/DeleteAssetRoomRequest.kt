/*
 * Builds the Retrofit call for deleteAsset_room, sending the asset ID through stripConvertedPrefix
 * and wrapping it in a RoomAssetDelete; nothing is sent until the call runs.
 */
package io.swit.base.database.model
import app.utils.stripConvertedPrefix
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteAssetRoomRequest(
    private val assetId: String
) : (BaseRepo<AssetRepo.ApiService>) -> Call<JSONObject> {
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<JSONObject> =
        requestAsync.apiService.deleteAsset_room(RoomAssetDelete(assetId.stripConvertedPrefix()))
}
