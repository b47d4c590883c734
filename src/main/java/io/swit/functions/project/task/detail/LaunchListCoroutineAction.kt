package io.swit.functions.project.task.detail

import io.swit.base.database.model.Emoji
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action handler that launches EmojiCacheLoader for the received list.
 *
 * Starts the loader in a new scope on the main dispatcher.
 *
 * @property activity Reference to TaskDetailActivity handed to the loader.
 */
internal class LaunchListCoroutineAction(private val activity: TaskDetailActivity) : Function1<Any, Unit> {
    override fun invoke(assets: Any) {
        // The list cast is unchecked; a wrong element type fails only when the loader reads an
        // item. The loader runs in the activity's lifecycle scope and is cancelled when it is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) { EmojiCacheLoader(assets as List<Emoji>, activity).load() }
    }
}
