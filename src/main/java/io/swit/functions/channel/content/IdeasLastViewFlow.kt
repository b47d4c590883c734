/*
 * Suspend lambda that returns the view flow view model's last view flow for the given position,
 * typed as Any?.
 */
package io.swit.functions.channel.content

internal class IdeasLastViewFlow(
    private val ideasFragment: IdeasFragment,
    private val position: Int
) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = ideasFragment.viewFlowViewModel.getLastViewFlow(position)
}
