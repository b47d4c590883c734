/*
 * Adapts one BaseFragment to two callback interfaces, and each callback casts it to the concrete
 * fragment it serves. An activity result with RESULT_OK builds an IO job from resumeCapturedFile
 * and gives it to JobRegistry.launchOnMain with onCapturedFileDone. A popup menu click either
 * navigates to approval creation or opens the help-center page.
 */
package io.swit.functions.approval

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.JobRegistry
import app.dialog.UiHelper
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const

/**
 * 多個 Fragment 事件回調的統一持有者。
 *
 * 統一管理 [ActivityResultCallback] 和 [PopupMenu.OnMenuItemClickListener] 兩種回調實作：
 *
 * - [ActivityResultCallback]：[ApprovalDetailFragment]
 * - [PopupMenu.OnMenuItemClickListener]（選單點擊回調）：[ApprovalFragment]
 */
class ApprovalFragmentListener(
    val fragment: BaseFragment
) : ActivityResultCallback<ActivityResult>,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    // RESULT_OK 時於背景處理後回呼 ApprovalDetailFragment
    override fun onActivityResult(result: ActivityResult) {
        // The cast runs before the result check, so this callback must only be registered for an
        // ApprovalDetailFragment, or even a cancelled result throws ClassCastException.
        val dest = fragment as ApprovalDetailFragment
        if (result.resultCode == Activity.RESULT_OK) {
            JobRegistry.launchOnMain(
                JobRegistry.launchIoJob { dest.resumeCapturedFile() },
                dest::onCapturedFileDone
            )
        }
    }

    // 選單點擊：新增 → 建立核准畫面，說明 → 開啟說明中心網頁
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val dest = fragment as ApprovalFragment
        // Returning true marks the two handled items as consumed; other items return false so the
        // click is not treated as handled.
        return when (item.itemId) {
            R.id.add_task -> { dest.navigate(R.id.idCreateApproval); true }
            R.id.helpCenter -> { UiHelper.openUrl(dest.requireContext(), Const.APPROVAL.HELP_CENTER_WEB_SITE); true }
            else -> false
        }
    }

}
