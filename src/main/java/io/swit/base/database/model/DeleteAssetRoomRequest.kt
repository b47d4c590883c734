package io.swit.base.database.model

import api.ApiCall

import io.swit.base.abstracts.BaseRepo

import app.utils.RichTextUtils

import org.json.JSONObject

internal class DeleteAssetRoomRequest(
    private val assetId: String
) : (BaseRepo<AssetRepo.ApiService>) -> ApiCall<JSONObject> {
    /**
     * Wraps the stripped asset id in a RoomAssetDelete body for the room delete endpoint.
     */
    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): ApiCall<JSONObject> =
        requestAsync.apiService.deleteAsset_room(RoomAssetDelete(RichTextUtils.stripConvertedPrefix(assetId)))
}
