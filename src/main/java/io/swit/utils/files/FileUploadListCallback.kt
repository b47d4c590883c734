/*
 * Hands each file with its upload URL to the view model's uploadUrl; on success,
 * AssetListFetchCallback loads the resulting assets from folderId and reports them to callback.
 */
package io.swit.utils.files

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ResultFileUrl
import java.io.File

class FileUploadListCallback(
    private val folderId: String,
    private val callback: (ResultState<List<Asset>>) -> Unit
) : (List<Pair<File, ResultFileUrl>>) -> Unit {

    override fun invoke(fileList: List<Pair<File, ResultFileUrl>>) {
        FileUtils.fileUploadViewModel.uploadUrl(
            fileMap = fileList,
            successCallback = AssetListFetchCallback(folderId, callback)
        )
    }
}
