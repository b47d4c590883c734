/*
 * Builds the Retrofit call that deletes an asset under the given wsId; the asset ID goes through
 * stripConvertedPrefix before it is sent, and nothing is sent until the call runs.
 */
package io.swit.base.database.model
import app.utils.stripConvertedPrefix
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteAssetRequest(
    private val wsId: String,
    private val assetId: String
) : (BaseRepo<AssetRepo.ApiService>) -> Call<JSONObject> {
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<JSONObject> =
        requestAsync.apiService.deleteAsset(wsId, assetId.stripConvertedPrefix())
}
