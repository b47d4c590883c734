/*
 * Builds the Retrofit call for the two-argument deleteSharedAsset, with the asset ID passed
 * through stripConvertedPrefix and the refId sent as given; nothing is sent until the call runs.
 */
package io.swit.base.database.model
import app.utils.stripConvertedPrefix
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteSharedAssetRefRequest(
    private val assetId: String,
    private val refId: String
) : (BaseRepo<AssetRepo.ApiService>) -> Call<JSONObject> {
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<JSONObject> =
        requestAsync.apiService.deleteSharedAsset(assetId.stripConvertedPrefix(), refId)
}
