package io.swit.functions.channel.content

import kotlinx.coroutines.Dispatchers
import scopes.scopeOf

internal class LaunchRemoveAttachmentAction(
    private val fragment: WriteContentFragment,
    private val attachment: Any?,
) : () -> Unit {
    override fun invoke() {
        // Launched on Main because it changes lists that the UI reads when refreshing.
        scopeOf(Dispatchers.Main).c { fragment.removeAttachmentCoroutine(attachment) }
    }
}
