/*
 * After a 200 ms delay, runs EditingStateResetDelayed to refresh the editor tools and end edit
 * mode.
 */
package io.swit.functions.channel.content

import util.launchDelayed

internal class DelayedEditingCallback(
    private val fragment: ContentFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.launchDelayed(200L) { EditingStateResetDelayed(fragment)() }
    }
}
