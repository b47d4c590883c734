/*
 * Routes an activity result back into one of two approval-creation fragments, chosen by kind. The
 * follow-up work runs on an IO-dispatcher coroutine, so the callback returns at once. Each result
 * starts at most one coroutine, in a fresh CoroutineScope that nothing here cancels.
 */
package io.swit.functions.approval

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import io.swit.base.abstracts.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 serves CreateApprovalAttachmentsFragment, any other value CreateApprovalFragment
class ApprovalActivityResultListener(val fragment: BaseFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind is 0 but fragment is another
                // BaseFragment type, so both constructor arguments must agree.
                val attachmentsFragment = fragment as CreateApprovalAttachmentsFragment
                // Cancelled or failed results are ignored.
                if (result.resultCode == Activity.RESULT_OK) {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = { attachmentsFragment.uploadCapturedPicture() }
                    )
                }
            }
            else -> {
                val createApprovalFragment = fragment as CreateApprovalFragment
                // The intent goes to FilePickResultCoroutine only on RESULT_OK with non-null data;
                // a null intent is dropped silently.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        CoroutineScope(Dispatchers.IO).launch(
                            block = { FilePickResultCoroutine(createApprovalFragment, data).run() }
                        )
                    }
                }
            }
        }
    }
}
