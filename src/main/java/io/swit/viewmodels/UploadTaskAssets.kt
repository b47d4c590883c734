/*
 * Starts one task-asset upload per ID and calls callBack once, with an empty string, after every
 * upload reports success.
 */
package io.swit.viewmodels

fun FileUploadViewModel.uploadTaskAssets(
    assetIDs: List<String>,
    wsDomain: String,
    prjID: String,
    fileName: String,
    taskID: String,
    errCallBack: (code: Int, errorMessage: String?) -> Unit,
    callBack: (Any?) -> Unit
) {
    // Success callbacks share this counter, and with an empty list callBack never fires.
    var uploadCount = 0
    assetIDs.forEach {
        fileRepo.uploadTaskAsset(wsDomain, prjID, fileName, it, taskID, errCallBack) {
            uploadCount++
            // Report completion once every asset has been uploaded
            if (uploadCount == assetIDs.size) {
                callBack("")
            }
        }
    }
}
