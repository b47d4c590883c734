/*
 * Removes one asset's file-gallery row from the local database and then runs the callback, which
 * is reached only after the suspending delete has returned.
 */
package io.swit.base.database.model

internal class DeleteSharedAssetCleanup(
    private val repo: AssetRepo,
    private val assetId: String,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        repo.switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetId)
        callback()
    }
}
