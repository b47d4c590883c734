/*
 * Runs after a message edit: it switches to Dispatchers.Main, because views need the main thread,
 * and turns the fragment's edit mode off.
 */
package io.swit.functions.channel.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EditMessageCoroutine(
    private val fragment: ChatFragment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) { fragment.toggleEditMode(false) }
    }
}
