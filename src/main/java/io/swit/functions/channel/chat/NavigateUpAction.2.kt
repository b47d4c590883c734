/*
 * Sets isNoNeedNav in the container's arguments, when they exist, and then navigates up.
 */
package io.swit.functions.channel.chat

class NavigateUpAction(private val fragment: ChatContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.arguments?.putBoolean("isNoNeedNav", true)
        fragment.navigateUp()
    }
}
