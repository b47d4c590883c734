package io.swit.base.database.model

import H7.y_2
import I8.b_2
import io.swit.base.abstracts.BaseRepo
import org.json.JSONObject

/**
 * Uploads one file to the given url, forwarding only bytes written to the optional progress
 * callback.
 */
private class FileRepoUploadGcpWithUrlCall1(
    private val url: String?,
    private val file: y_2.c_2,
    private val singleProgress: ((Long) -> Unit)?
) : Function1<BaseRepo<FileRepo.ApiService>, b_2<SwitBaseResult<JSONObject>>> {
    override fun invoke(
        requestAsyncCall: BaseRepo<FileRepo.ApiService>
    ): b_2<SwitBaseResult<JSONObject>> = requestAsyncCall.fileApiService.requestUpload(
        url,
        file,
        { bytesWritten, _ ->
            singleProgress?.invoke(bytesWritten)
        })
}
