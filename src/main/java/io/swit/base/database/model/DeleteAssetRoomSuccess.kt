package io.swit.base.database.model

import api.ApiResponse

import org.json.JSONObject

internal class DeleteAssetRoomSuccess(
    private val repo: AssetRepo,
    private val assetId: String,
    private val callBack: (ResultState<Any?>) -> Unit,
    private val result: ApiResponse<JSONObject>
) {
    /**
     * Gallery row is deleted before the asset row, and the caller is told of success only after
     * both local deletes finish.
     */
    suspend operator fun invoke() {
        repo.switAppDataBase.getFileGalleryAssetDao().deleteByAssetID(assetId)
        repo.switAppDataBase.getAssetDao().deleteByID(assetId)
        callBack.invoke(ResultState.onSuccess(result))
    }
}
