/*
 * Saves the asset from an asset-info-by-ID response to the local asset table, then hands that
 * asset, or null, to the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetAssetInfoByIdResultHandler(
    private val callBack: (Asset?) -> Unit, private val repo: AssetRepo
) : suspend (Response<SwitBaseResult<RoomAssetInfoResult>>) -> Unit {

    override suspend operator fun invoke(e: Response<SwitBaseResult<RoomAssetInfoResult>>) {
        // Cache the fetched asset locally before handing it back
        e.body()?.data?.asset?.let {
            repo.switAppDataBase.assetDao().insert(it)
        }
        // Null here means the body, data or asset was missing, so nothing was inserted.
        callBack.invoke(e.body()?.data?.asset)
    }
}
