/*
 * Handles a picker activity result for the related-items fragment: on RESULT_OK with a non-null
 * intent, the intent goes to handlePickedIntent on a new IO-dispatcher coroutine.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RelatedResultCallback(val fragment: RelatedInTaskDetailFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.apply {
                    // The scope is created for each result and is not tied to the fragment's
                    // lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        fragment.handlePickedIntent(this@apply)
                    }
                }
            }
        }
    }
}
