/*
 * Takes the assets returned for newly uploaded files and fills in their sizes from the local
 * files. It then merges them into the fragment's attachment list and hands the submit to the UI
 * thread.
 */
package io.swit.functions.approval

import android.net.Uri
import io.swit.base.database.model.Asset
import java.io.File
import kotlin.jvm.internal.Ref
import extensions.runOnUi

internal class AssetListCollector(
    private val fragment: CreateApprovalAttachmentsFragment,
    private val assets: ArrayList<Asset>,
    private val uris: ArrayList<Uri>,
) : Function1<List<Asset>, Unit> {
    override fun invoke(assetList: List<Asset>) {
        // Preview assets are removed only when at least one asset came back, so an empty result
        // leaves them on screen.
        if (assetList.isNotEmpty()) {
            fragment.assetViewModel.removePreviewAssets(assets)
        }
        fragment.pendingFiles.clear()
        // A Uri whose path is null throws here.
        fragment.pendingFiles.addAll(uris.map { File(it.path!!) })
        for (asset in assetList) {
            for (file in fragment.pendingFiles) {
                if (file.name.equals(asset.fileName)) {
                    asset.fileSize = file.length().toString()
                }
            }
        }
        val adapter = CreateApprovalAttachmentsFragment.getAttachmentAdapterOf(fragment)
        val resultList = Ref.ObjectRef<MutableList<Asset>>()
        resultList.element = adapter.currentList?.toMutableList() ?: mutableListOf()
        resultList.element.addAll(assetList)
        // Current adapter items come first, so on a duplicate assetID the earlier one stays; e.g.
        // current [a, b] plus new [b', c], where b' has b's id, gives [a, b, c].
        resultList.element = resultList.element.distinctBy { it.assetID } as MutableList<Asset>
        val submitAction = SubmitAssetsAction(adapter, Ref.ObjectRef<List<Asset>>().apply { element = resultList.element })
        fragment.runOnUi(submitAction)
    }
}
