/*
 * Returns the view model's last view flow for the fragment's current position.
 */
package io.swit.functions.channel.chat

internal class ViewFlowProvider(
    private val fragment: ChatFragment
) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.viewFlowViewModelOf
            .getLastViewFlow(fragment.positionOf)
    }
}
