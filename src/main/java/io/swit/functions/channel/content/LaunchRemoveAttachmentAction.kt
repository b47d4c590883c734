/*
 * Runs removeAttachmentCoroutine for one attachment on the main dispatcher, in a fresh scope that
 * is not tied to the fragment's lifecycle.
 */
package io.swit.functions.channel.content

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class LaunchRemoveAttachmentAction(
    private val fragment: WriteContentFragment,
    private val attachment: Any?,
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch { fragment.removeAttachmentCoroutine(attachment) }
    }
}
