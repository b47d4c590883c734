/*
 * Routes an activity result by kind. Kind 0 goes to the fragment's workspace handler. Any other
 * kind navigates up in a lifecycle coroutine, and only when the result code is 100.
 */
package io.swit.functions.channel.chat

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ChatResultCallback(
    val fragment: ChatFragment,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> fragment.onWorkspaceResult(result)
            else -> {
                if (result.resultCode == 100) {
                    fragment.lifecycleScope.launch { NavigateUpCoroutine(fragment) }
                }
            }
        }
    }
}
