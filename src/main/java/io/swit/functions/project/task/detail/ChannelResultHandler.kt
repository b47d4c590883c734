/*
 * Handles a fragment result that names a chat target: it loads the saved task on the IO
 * dispatcher, then back in the fragment's lifecycle scope hands it to a chat dialog action built
 * from the result.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChannelResultHandler(private val fragment: TaskDetailFragment): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Missing keys fall back to an empty ID and to treating the target as a channel.
        val chID = bundle.getString("chID", "")
        val isChannel = bundle.getBoolean("is_channel", true)
        fragment.lifecycleScope.launch { ShowChatDialogAction(fragment, isChannel, chID)(withContext(Dispatchers.IO) { TaskSavedLoader(fragment).load() }) }
    }
}
