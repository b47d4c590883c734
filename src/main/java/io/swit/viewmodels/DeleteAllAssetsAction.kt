/*
 * Asks the file repository to delete each listed asset in the workspace and ignores every
 * completion callback.
 */
package io.swit.viewmodels

internal fun FileUploadViewModel.deleteAllAssetsAction(assetIDs: List<String>, wsID: String) {
    assetIDs.forEach {
        fileRepo.deleteAsset(wsID, it) {
            //delete Asset, Do nothing
        }
    }
}
