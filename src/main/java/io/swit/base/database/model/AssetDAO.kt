/*
 * Declares the Room queries for stored assets and returns each result in the form its caller
 * consumes. Suspend lists serve one-shot reads, LiveData re-emits when the table changes, and
 * DataSource.Factory feeds paged lists. Several methods share one query constant and differ only
 * in whether rows map to Asset or UserAsset, so editing a shared constant changes all of them. The
 * SQL text is assembled from companion constants through string templates and concatenation.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface AssetDAO : BaseDao<Asset> {
    /**
     * seq is a String column, so the ordering is textual: under DESC, '9' comes before '10'.
     */
    @Query(SELECT_ALL)
    suspend fun getAll(): List<Asset>

    @Query(SELECT_ALL)
    fun getAllAssetLivedata(): LiveData<List<Asset>>

    @Query(GET_ALL_ASSETS)
    fun getAllAssets(): DataSource.Factory<Int, UserAsset>

    @Query(GET_ASSET_BY_ID)
    fun getAssetByID(assetID: String?): LiveData<UserAsset>

    @Query(GET_ASSETS)
    fun getAssets(userID: String): DataSource.Factory<Int, UserAsset>

    @Query(GET_ASSETS_BY_TASK)
    fun getAssetsByTaskID(taskID: String): DataSource.Factory<Int, UserAsset>

    /**
     * Runs the same query as getAssetsByTaskID, but observes the whole list instead of paging it.
     */
    @Query(GET_ASSETS_BY_TASK)
    fun getLocalAssetsByTaskID(taskID: String): LiveData<List<Asset>>

    @Query(DELETE_ALL)
    fun deleteAll()

    @Query(DELETE_COLUMN_BY_ID)
    fun deleteByID(id: String)

    /**
     * Drive assets need both an http(s) path and a saveLoc of at least 21, and file assets need
     * the opposite of both. A row with an https path and saveLoc 5, or with a NULL saveLoc,
     * matches neither query.
     */
    @Query(GET_APPROVAL_DRIVE_ASSETS)
    fun getApprovalDriveAssets(approvalID: String): DataSource.Factory<Int, Asset>

    @Query(GET_APPROVAL_FILE_ASSETS)
    fun getApprovalFileAssets(approvalID: String): DataSource.Factory<Int, Asset>

    /**
     * Shares GET_APPROVAL_FILE_ASSETS with getApprovalFileAssets; only the row type differs.
     */
    @Query(GET_APPROVAL_FILE_ASSETS)
    fun getApprovalFileUserAssets(approvalID: String): DataSource.Factory<Int, UserAsset>

    @Query(GET_APPROVAL_DRIVE_ASSETS)
    fun getApprovalDriveUserAssets(approvalID: String): DataSource.Factory<Int, UserAsset>

    @Query(DELETE_COLUMN_BY_APPROVAL_ID)
    fun deleteByApprovalID(approvalID: String)

    /**
     * SELECT_ALL_ASSETS_WITH_CODE ends with a space, so the joined text reads 'ASSET_TABLE WHERE'.
     * Room expands the list into one placeholder per ID.
     */
    @Query(
        "$SELECT_ALL_ASSETS_WITH_CODE" +
                "$WHERE_ASSSET_ID IN (:assetIDs)"
    )
    fun getAssetsByAssetIDs(assetIDs: List<String>): List<UserAsset>

    /**
     * ASSET_RELATION_JOIN is empty, so this selects straight from the table. It filters on
     * fileMime (whatever the constant's name suggests), then on userID, and returns the newest
     * rows first.
     */
    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN $ASSETS_WHERE_PREVIEW_CODE $ASSETS_WHERE_USER")
    fun getAssetsWithCode(userID: String, code: String): DataSource.Factory<Int, UserAsset>

    /**
     * Room expands the list into one placeholder per value, so a row matches if its fileMime
     * equals any listed value. The String overload acts as a one-value IN.
     */
    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN $ASSETS_WHERE_PREVIEW_CODE $ASSETS_WHERE_USER")
    fun getAssetsWithCode(userID: String, code: List<String>): DataSource.Factory<Int, UserAsset>

    /**
     * IFNULL maps a NULL thumbnail to '', so the IS NOT '' test drops both NULL and empty
     * thumbnails in one check.
     */
    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN " +
            "WHERE asset_mime IN ('image')  and " +
            "IFNULL(thumbnail, '') IS NOT '' " +
            "and preview in (:code) " +
            "ORDER BY created DESC")
    fun getAssetsWithCode(code: List<String>): DataSource.Factory<Int, UserAsset>

    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN " +
            "WHERE asset_mime IN ('image')  and " +
            "IFNULL(thumbnail, '') IS NOT '' " +
            "and preview = (:code) " +
            "ORDER BY created DESC")
    fun getAllAssetsWithCode(code: String): DataSource.Factory<Int, UserAsset>

    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN " +
            "WHERE asset_mime IN ('image')  and " +
            "IFNULL(thumbnail, '') IS NOT '' " +
            "and preview = (:code) " +
            "and user_id = (:userID)" +
            "ORDER BY created DESC")
    fun getImagesWithCode(userID: String, code: String): DataSource.Factory<Int, UserAsset>

    /**
     * Grouping by shared_asset_id returns one row per value. SQLite picks which row of each group
     * appears, and ORDER BY then sorts those picked rows.
     */
    @Query("$SELECT_ALL_ASSETS $ASSET_RELATION_JOIN " +
            "WHERE asset_mime IN ('image')  and " +
            "IFNULL(thumbnail, '') IS NOT '' " +
            "and preview = (:code) " +
            "Group by shared_asset_id ORDER BY created DESC")
    fun getImagesWithCode(code: String): DataSource.Factory<Int, UserAsset>

    /**
     * Suspend form of the task query, for one-shot reads off the main thread.
     */
    @Query(GET_ASSETS_BY_TASK)
    suspend fun getAllByTaskID(taskID: String): List<Asset>

    fun syncFromRemoteData(assetsID: List<String>)

    // The queries of ASSET_TABLE, in the form AssetDAO_Impl runs them.
    companion object {
        const val SELECT_ALL = "SELECT * FROM ASSET_TABLE ORDER BY seq DESC"
        const val GET_ALL_ASSETS = "SELECT * FROM ASSET_TABLE ORDER BY created DESC"
        const val GET_ASSET_BY_ID = "SELECT * FROM ASSET_TABLE WHERE assetID = :assetID"
        const val GET_ASSETS = "SELECT * FROM ASSET_TABLE WHERE userID = :userID ORDER BY created DESC"
        const val GET_ASSETS_BY_TASK = "SELECT * FROM ASSET_TABLE WHERE taskID = :taskID ORDER BY created DESC"
        const val DELETE_ALL = "DELETE FROM ASSET_TABLE"
        const val DELETE_COLUMN_BY_ID = "DELETE FROM ASSET_TABLE WHERE assetID = :id"
        const val GET_APPROVAL_DRIVE_ASSETS = "SELECT * FROM ASSET_TABLE WHERE approvalID = :approvalID AND (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc >= 21 ORDER BY created"
        // With a NULL filePath the LIKE tests give NULL and NOT keeps it NULL, so such rows are
        // left out of the file query too.
        const val GET_APPROVAL_FILE_ASSETS = "SELECT * FROM ASSET_TABLE WHERE approvalID = :approvalID AND NOT (filePath LIKE 'https://%' OR filePath LIKE 'http://%') AND saveLoc < 21 ORDER BY created"
        // Deletes every row with the given approvalID across all users, workspaces and tasks,
        // since approvalID is not part of the key.
        const val DELETE_COLUMN_BY_APPROVAL_ID = "DELETE FROM ASSET_TABLE WHERE approvalID = :approvalID"
        const val SELECT_ALL_ASSETS_WITH_CODE = "SELECT * FROM ASSET_TABLE "
        const val WHERE_ASSSET_ID = "WHERE assetID"
        const val SELECT_ALL_ASSETS = "SELECT * FROM ASSET_TABLE"
        const val ASSET_RELATION_JOIN = ""
        const val ASSETS_WHERE_PREVIEW_CODE = "WHERE fileMime IN (:code)"
        const val ASSETS_WHERE_USER = "AND userID = :userID ORDER BY created DESC"
    }
}
