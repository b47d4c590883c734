/*
 * An activity-result callback for attachment picks that passes the returned intent to the
 * fragment's uploadFile on a new IO-dispatcher coroutine.
 */
package io.swit.functions.approval

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentActivityResultListener(val fragment: CreateApprovalAttachmentsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only a successful pick with intent data starts the IO coroutine.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // The scope is created per result and is not tied to the fragment's lifecycle, so
                // nothing here cancels the upload if the fragment goes away.
                CoroutineScope(Dispatchers.IO).launch(
                    block = { fragment.uploadFile(data) }
                )
            }
        }
    }
}
