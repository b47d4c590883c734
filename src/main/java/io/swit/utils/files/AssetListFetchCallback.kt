/*
 * Turns (asset ID, size) pairs into a lookup map, then asks the upload view model for those assets
 * under targetId and passes the map along so sizes can be attached.
 */
package io.swit.utils.files

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Ref

class AssetListFetchCallback(
    private val targetId: String,
    private val callback: (ResultState<List<Asset>>) -> Unit
) : (List<Pair<String, String>>) -> Unit {

    override fun invoke(assetIDPair: List<Pair<String, String>>) {
        val sizeMapRef = Ref.ObjectRef<Map<String, String>>()
        // toMap keeps the last size when an asset ID repeats.
        sizeMapRef.element = assetIDPair.toMap()

        val model = FileUtils.fileUploadViewModel
        model.getAssetList(targetId, assetIDPair.map { it.first }, AssetFileSizeCallback(callback, sizeMapRef))
    }
}
