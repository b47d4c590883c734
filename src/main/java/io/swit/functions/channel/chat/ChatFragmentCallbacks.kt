/*
 * Acts as both the activity-result callback and the swipe-refresh listener for a BaseFragment,
 * casting the fragment to the concrete type each event needs.
 */
package io.swit.functions.channel.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.JobRegistry
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ViewFlowEntity

class ChatFragmentCallbacks(val fragment: BaseFragment) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        val chatFragment = fragment as ChatFragment
        // Only RESULT_OK does anything. ResultLoadTask is started as an IO job, and its result,
        // cast to ViewFlowEntity?, reaches ResultLoadCallback through JobRegistry.launchOnMain.
        if (result.resultCode == Activity.RESULT_OK) {
            JobRegistry.launchOnMain(
                JobRegistry.launchIoJob(ChatFragment.ResultLoadTask(chatFragment))
            ) { ChatFragment.ResultLoadCallback(chatFragment)(it as ViewFlowEntity?) }
        }
    }

    /**
     * The fragment must be a PinListFragment here, while onActivityResult requires a ChatFragment.
     */
    override fun onRefresh() {
        (fragment as PinListFragment).refresh()
    }
}
