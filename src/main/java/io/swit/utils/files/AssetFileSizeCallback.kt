/*
 * Fills each asset's fileSize from a shared map of asset ID to size, then reports the whole list
 * as one success.
 */
package io.swit.utils.files

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Ref

class AssetFileSizeCallback(
    private val callback: (ResultState<List<Asset>>) -> Unit,
    private val sizeMapRef: Ref.ObjectRef<Map<String, String>>
) : (List<Asset>) -> Unit {

    override fun invoke(assets: List<Asset>) {
        for (asset in assets) {
            // An asset whose ID is missing from the map gets "0" rather than null.
            asset.fileSize = sizeMapRef.element[asset.assetID] ?: "0"
        }
        callback(ResultState.onSuccess(assets))
    }
}
