/*
 * Wraps the fragment's navigateUp so it can be passed as a no-argument callback.
 */
package io.swit.functions.channel.chat

internal class NavigateUpAction(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUp()
    }
}
