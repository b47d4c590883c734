/*
 * Unwraps the data of an upload-check response and passes it to onSuccess.
 */
package io.swit.base.database.model

import retrofit2.Response

@Suppress("unused")
private class CheckUploadFileSuccess(private val onSuccess: (CheckUploadFile) -> Unit) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun handle(res: Response<SwitBaseResult<CheckUploadFile>>) {
        val checkUploadFile = res.body()?.data
        // A missing body or null data is dropped silently: onSuccess never runs.
        if (checkUploadFile != null) {
            onSuccess.invoke(checkUploadFile)
        }
    }
}
