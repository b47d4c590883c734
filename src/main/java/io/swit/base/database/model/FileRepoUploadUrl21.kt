package io.swit.base.database.model

import H7.y_2
import I8.b_2
import io.swit.base.abstracts.BaseRepo
import java.io.File
import org.json.JSONObject

/**
 * Uploads one file of a batch; the whole batch is in resultList.
 */
private class FileRepoUploadUrl21(
    private val url: String,
    private val file: y_2.c_2,
    private val resultList: List<Pair<File, ResultFileUrl>>,
    private val singleProgress: ((Long) -> Unit)?
) : Function1<BaseRepo<FileRepo.ApiService>, b_2<SwitBaseResult<JSONObject>>> {
    override fun invoke(
        request: BaseRepo<FileRepo.ApiService>
    ): b_2<SwitBaseResult<JSONObject>> = request.fileApiService.requestUpload(
        url,
        file,
        { bytesWritten, _ ->
            // progress is only reported when a single file is being uploaded
            if (resultList.size == 1) {
                singleProgress?.invoke(bytesWritten)
            }
        })
}
