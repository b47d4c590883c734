/*
 * Acts both as the tab-title strategy for a TabLayoutMediator and as an activity-result callback,
 * casting the host fragment to a concrete type at each call. A tabKind of 0 takes titles from the
 * host's tabTitles by position, and any other value hands off to ApprovalFragment.setupTab. A
 * successful result that carries data starts a file upload on the IO dispatcher.
 */
package io.swit.functions.approval

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.base.abstracts.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 탭 제목 구성 및 첨부 파일 선택 결과 처리 콜백
class ApprovalTabCallback(
    private val host: BaseFragment,
    private val tabKind: Int
) :
    TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tabKind) {
            0 -> {
                // The cast throws ClassCastException if the host is another type; getOrNull gives
                // a null title when the position is out of range.
                host as ApprovalDetailFragment
                tab.setText(host.tabTitles.getOrNull(position))
            }

            else -> {
                host as ApprovalFragment
                ApprovalFragment.setupTab(host, tab, position)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // This callback only works when the host is CreateApprovalAttachmentsFragment; other hosts
        // throw here.
        host as CreateApprovalAttachmentsFragment
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Non-OK results and null data are skipped; the upload runs on Dispatchers.IO, off
                // the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    host.uploadFile(it)
                }
            }
        }
    }
}
