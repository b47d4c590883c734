package io.swit.functions.channel.content

import utils.runDelayed

internal class DelayedEditingCallback(
    private val fragment: ContentFragment,
) : () -> Unit {

    override fun invoke() {
        // The reset is not run at once; it runs 200 ms later through runDelayed.
        fragment.runDelayed(200, EditingStateResetDelayed(fragment)::invoke)
    }
}
