/*
 * Adds one returned string per response to the shared urls list, and calls callBack once the list
 * has one entry per file.
 */
package io.swit.base.database.model

import okhttp3.MultipartBody
import retrofit2.Response

private fun Response<SwitBaseResult<String>>.fileRepoUploadHubSpotAsset2(
    urls: ArrayList<String>,
    files: List<MultipartBody.Part>,
    callBack: (ArrayList<String>) -> Unit
) {
    this.body()?.data.apply {
        // A null body or null data still adds an empty string, so the count keeps moving toward
        // files.size.
        urls.add(this ?: "")
        if (urls.size == files.size) {
            callBack(urls)
        }
    }
}
