/*
 * Puts three callbacks on one object around a single BaseFragment, and each callback casts that
 * fragment to the type it serves, so an instance only works for the callbacks that match its
 * fragment. A fragment result under APPROVAL_CIRCULATE_TO_TEAM replaces the selected team list in
 * place and redraws it. An activity result with RESULT_OK and data hands the intent to background
 * file handling and then to a completion callback. A refresh reloads the approval list.
 */
package io.swit.functions.approval

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.JobRegistry
import io.swit.base.abstracts.BaseFragment
import java.util.ArrayList

/**
 * 多個 Fragment 回調的統一持有者，實作三種 callback 介面。
 *
 * | fragment                                   | 介面                                       |
 * |--------------------------------------------|-------------------------------------------|
 * | ApprovalListFragment 下拉重新整理            | [SwipeRefreshLayout.OnRefreshListener]    |
 * | ApprovalSelectCirculateToFragment 結果回傳   | [FragmentResultListener]                  |
 * | ApprovalDetailFragment activity 結果         | [ActivityResultCallback]                  |
 */
class ApprovalFragmentResultCallbacks(
    val fragment: BaseFragment
) : SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener,
    ActivityResultCallback<ActivityResult> {

    // 接收循環團隊選取結果 → 更新已選團隊並重繪
    override fun onFragmentResult(key: String, bundle: Bundle) {
        // The cast comes before the key check, so a wrong fragment type fails on every result, not
        // only on matching keys.
        val dest = fragment as ApprovalSelectCirculateToFragment
        when (key) {
            APPROVAL_CIRCULATE_TO_TEAM -> {
                // If the bundle has no list, the current selection stays unchanged. Otherwise the
                // list is cleared and refilled in place, which needs selectedTeams to really be an
                // ArrayList.
                bundle.getStringArrayList(APPROVAL_CIRCULATE_TO_TEAM)?.let {
                    (dest.selectedTeams as ArrayList<String>).clear()
                    (dest.selectedTeams as ArrayList<String>).addAll(it)
                    // Redrawn only after the list holds the new IDs.
                    dest.setMyTeamsView()
                }
            }
        }
    }

    // RESULT_OK 且帶有 data 時，於背景處理後回呼 ApprovalDetailFragment
    override fun onActivityResult(result: ActivityResult) {
        val dest = fragment as ApprovalDetailFragment
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A RESULT_OK without data is ignored, because resumePendingFile needs the intent.
            if (intent != null) {
                JobRegistry.launchOnMain(
                    JobRegistry.launchIoJob { dest.resumePendingFile(intent) },
                    dest::onPendingFileDone
                )
            }
        }
    }

    // 下拉重新整理 → 重新載入核准清單
    override fun onRefresh() {
        (fragment as ApprovalListFragment).refreshApprovalList()
    }

    /**
     * The same constant is both the result key and the bundle entry read in onFragmentResult, so a
     * sender must use it for both.
     */
    companion object {
        /** Fragment result key：循環團隊選取結果回傳 */
        const val APPROVAL_CIRCULATE_TO_TEAM = "approvalCirculateToTeam"
    }
}
