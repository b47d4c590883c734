/*
 * Handles uploaded assets. If any arrived, the preview assets are removed first. It then rebuilds
 * the fragment's pending files from the uris and copies each file's length into the asset with the
 * same file name. The assets are appended to the attachment adapter last.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.base.database.model.Asset
import java.io.File

internal class UploadedAssetsCallback(
    private val fragment: CreateApprovalFragment,
    private val assets: ArrayList<Asset>,
    private val uris: ArrayList<Uri>,
) : (List<Asset>) -> Unit {

    override fun invoke(assetList: List<Asset>) {
        if (assetList.isNotEmpty()) {
            fragment.assetViewModel.removePreviewAssets(assets)
        }
        fragment.getPendingFiles().clear()
        // Every uri must have a non-null path, or this line throws.
        fragment.getPendingFiles().addAll(uris.map { File(it.path!!) })
        for (newAsset in assetList) {
            for (newFile in fragment.getPendingFiles()) {
                // If several pending files share a name, the length of the last one is kept.
                if (newFile.name == newAsset.fileName) {
                    newAsset.fileSize = newFile.length().toString()
                }
            }
        }
        fragment.appendAssets(
            fragment.getAttachmentAdapter(),
            assetList,
        )
    }
}
