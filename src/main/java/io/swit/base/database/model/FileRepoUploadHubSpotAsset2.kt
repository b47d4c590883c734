package io.swit.base.database.model

import H7.y_2
import I8.E_2

/**
 * Collects one URL per finished upload and calls back once all are in.
 */
private fun E_2<SwitBaseResult<String>>.fileRepoUploadHubSpotAsset2(
    urls: ArrayList<String>,
    files: List<y_2.c_2>,
    callBack: (ArrayList<String>) -> Unit
) {
    this.a()?.data.apply {
        // A missing URL is kept as an empty string so the count still reaches files.size.
        urls.add(this ?: "")
        // Calls back only when sizes are equal; an extra result would never call back again.
        if (urls.size == files.size) {
            callBack(urls)
        }
    }
}
