/*
 * Returns the last view flow for the fragment's current position, asking the view model on each
 * call.
 */
package io.swit.functions.channel.chat

internal class ChatLastViewFlowLambda(
    private val fragment: ChatFragment
) : () -> Any? {
    override fun invoke() = fragment.viewFlowViewModelOf
        .getLastViewFlow(fragment.positionOf)
}
