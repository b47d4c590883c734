/*
 * Deletes the asset's file-gallery row and then its asset row from the local database, and only
 * after both suspending deletes return does it pass the kept response to the callback as a success
 * state.
 */
package io.swit.base.database.model
import retrofit2.Response

import org.json.JSONObject

internal class DeleteAssetRoomSuccess(
    private val repo: AssetRepo,
    private val assetId: String,
    private val callBack: (ResultState<Any?>) -> Unit,
    private val result: Response<JSONObject>
) {
    suspend operator fun invoke() {
        repo.switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetId)
        repo.switAppDataBase.assetDao().deleteByID(assetId)
        callBack.invoke(ResultState.onSuccess(result))
    }
}
