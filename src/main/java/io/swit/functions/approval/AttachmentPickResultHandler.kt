/*
 * Handles the attachment picker result. A non-OK result code or a missing data intent ends the
 * handler; otherwise ImagePickResultCoroutine runs with the fragment and intent on a new
 * Default-dispatcher coroutine.
 */
package io.swit.functions.approval

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentPickResultHandler(
    private val fragment: CreateApprovalFragment,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val intent = result.data ?: return
        CoroutineScope(Dispatchers.Default).launch {
            ImagePickResultCoroutine(fragment, intent).run()
        }
    }
}
