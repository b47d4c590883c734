package io.swit.base.database.model

/**
 * Runs a local delete only; no server call is made, and the callback fires after the delete
 * returns.
 */
internal class DeleteSharedAssetAction(
    private val repo: AssetRepo,
    private val assetID: String,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        // Delete asset from local database
        repo.switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetID)
        
        // Notify the caller
        callback()
    }
}
