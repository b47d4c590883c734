package io.swit.base.database.model

import app.utils.collectImageAssets
/**
 * Suspend 函數類別：將單一筆簽核資料與關聯資產儲存至資料庫。
 *
 * 作用：先把 [item] 插入 approvalDao；從 bodyBlockskit 收集字串清單，若有 assetData，將 ApprovalAsset 轉成 Asset 後，
 *      依 [approvalId] 刪除該簽核既有資產，再排除 assetID 已出現在該清單中的資產後寫入 assetDao。
 *
 * @param repo ApprovalRepo，提供 switAppDataBase
 * @param item 要儲存的簽核項目
 * @param approvalId 簽核 ID，用來刪除該簽核下的資產後再插入
 */
internal class ApprovalInfoStoreSuspend(
    private val repo: ApprovalRepo,
    private val item: Approval,
    private val approvalId: String
) {

    suspend operator fun invoke() {
        repo.switAppDataBase.approvalDao().insert(item)
        val urlHashMap = arrayListOf<String>()
        // Image asset IDs referenced inside bodyBlockskit are collected so they can be left out of
        // the list of attachments. A null body is scanned as "", which finds nothing.
        collectImageAssets(urlHashMap, item.bodyBlockskit ?: "")
        item.assetData?.map {
            ApprovalAsset.toAsset(it)
        }?.let {
            // Old assets are deleted only when assetData is non-null; a null assetData keeps the
            // existing rows. An empty list clears them and inserts nothing.
            repo.switAppDataBase.assetDao().deleteByApprovalID(approvalId)
            // 排除 assetID 已出現在 bodyBlockskit 中的資產
            repo.switAppDataBase.assetDao()
                .insertWithSubList(*it.filterNot { it.assetID in urlHashMap }.toTypedArray())
        }
    }
}
