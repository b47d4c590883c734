/*
 * Builds the Retrofit call that deletes an asset by asset ID and comment ID through the repo's API
 * service; invoking it only creates the call and sends nothing.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import org.json.JSONObject

internal class DeleteApprovalCmtAssetRequest(
    private val assetId: String,
    private val cmtId: String
) : (BaseRepo<AssetRepo.ApiService>) -> Call<JSONObject> {
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<JSONObject> =
        requestAsync.apiService.deleteApprovalCmtAsset(assetId, cmtId)
}
