package io.swit.base.database.model

import androidx.room.withTransaction

internal class DeleteSharedAssetTransaction(
    private val code: Int,
    private val repo: AssetRepo,
    private val assetId: String
) {
    /**
     * For any other code nothing happens. The gallery delete runs inside a Room transaction.
     */
    suspend operator fun invoke() {
        // The local gallery entry is removed only for result code 602
        if (code == 602) repo.switAppDataBase.withTransaction {
            repo.switAppDataBase.fileGalleryAssetDao().deleteByAssetID(assetId)
        }
    }
}
