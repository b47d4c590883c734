/*
 * Builds the Retrofit call for the four-argument deleteSharedAsset, sending wsId, the asset ID
 * after stripConvertedPrefix, refId and refType in that order; nothing is sent until the call
 * runs.
 */
package io.swit.base.database.model
import app.utils.stripConvertedPrefix
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteSharedAssetRequest(
    private val wsId: String,
    private val assetId: String,
    private val refId: String,
    private val refType: String
) : (BaseRepo<AssetRepo.ApiService>) -> Call<JSONObject> {
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<JSONObject> =
        requestAsync.apiService.deleteSharedAsset(wsId, assetId.stripConvertedPrefix(), refId, refType)
}
