/*
 * Keeps only the String values of a map and asks the file upload view model for their asset list;
 * UploadedAssetsCallback receives the result along with the same assets and uris.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.base.database.model.Asset
import java.util.ArrayList

internal class AssetMapCallback(
    private val fragment: CreateApprovalFragment,
    private val assets: ArrayList<Asset>,
    private val uris: ArrayList<Uri>,
) : (Map<*, *>) -> Unit {

    override fun invoke(map: Map<*, *>) {
        fragment.fileUploadViewModel.getAssetList(
            "",
            map.values.filterIsInstance<String>(),
            UploadedAssetsCallback(fragment, assets, uris),
        )
    }
}
