/*
 * Turns an upload result map into an asset lookup, with AssetListCollector handling the reply for
 * the same fragment, assets and uris.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.base.database.model.Asset
import java.util.ArrayList

internal class AssetMapHandler(
    private val fragment: CreateApprovalAttachmentsFragment,
    private val assets: ArrayList<Asset>,
    private val uris: ArrayList<Uri>,
) : Function1<Map<String, String>, Unit> {
    override fun invoke(map: Map<String, String>) {
        // Only the map's values are requested; its keys are dropped.
        val list = map.values.toList()
        val callback = AssetListCollector(fragment, assets, uris)
        CreateApprovalAttachmentsFragment.getFileUploadViewModel(fragment).getAssetList("", list, callback)
    }
}
