/*
 * Routes an activity result by kind. Kind 0 goes to the fragment's user-select handler. Any other
 * kind treats an OK result that has data as a picked image: it is processed in an IO job, and that
 * job is handed to launchOnMain along with a callback that shows the keyboard.
 */
package io.swit.functions.channel.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.JobRegistry

class ChatIntentResultCallback(
    val fragment: ChatFragment,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> fragment.onUserSelectResult(result)
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        JobRegistry.launchOnMain(
                            JobRegistry.launchIoJob { ImagePickResultCoroutine(fragment, it) }
                        ) { KeyboardShowCallback(fragment)(Unit) }
                    }
                }
            }
        }
    }
}
