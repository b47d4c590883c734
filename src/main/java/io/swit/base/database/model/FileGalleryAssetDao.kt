/*
 * Room access for the FileGalleryAsset table: it reads one asset or the full ordered list, and
 * deletes rows by parent or deletes all of them.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface FileGalleryAssetDao : BaseDao<FileGalleryAsset> {

    @Query("SELECT * FROM FileGalleryAsset WHERE asset_id=:assetID LIMIT 1")
    fun getAssetByID(assetID: String): LiveData<UserAsset?>

    @Transaction
    @Query(
        "SELECT * FROM FileGalleryAsset " +
                "ORDER BY position ASC, save_loc DESC, created DESC"
    )
    fun getAssetList(): List<UserFileGalleryAsset>

    /**
     * Matches parent_id, not asset_id, so it removes the children of the given id.
     */
    @Query("DELETE FROM FileGalleryAsset WHERE parent_id=:assetID")
    fun deleteByAssetID(assetID: String)

    @Transaction
    @Query("DELETE FROM FileGalleryAsset")
    fun deleteAllItems()
}
