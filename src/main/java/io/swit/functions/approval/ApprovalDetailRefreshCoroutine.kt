/*
 * Suspend callable whose single step asks ApprovalDetailFragment to notify rejected files.
 */
package io.swit.functions.approval

/**
 * ApprovalDetailFragment 上傳檔案流程中於協程內執行的區塊。
 */
internal class ApprovalDetailRefreshCoroutine(
    private val fragment: ApprovalDetailFragment
) {
    suspend operator fun invoke() {
        fragment.notifyRejectedFiles()
    }
}
