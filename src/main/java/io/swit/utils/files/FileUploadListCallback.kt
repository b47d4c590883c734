package io.swit.utils.files

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import java.io.File

/**
 * Uploads the picked files and then loads the resulting assets into folderId. The outcome reaches
 * callback as a ResultState.
 */
class FileUploadListCallback(
    private val folderId: String,
    private val callback: (ResultState<List<Asset>>) -> Unit
) : (List<File>) -> Unit {

    override fun invoke(fileList: List<File>) {
        FileUtils.getViewModel().uploadUrl(
            filePathList = fileList,
            callback = AssetListFetchCallback(folderId, callback)
        )
    }
}
