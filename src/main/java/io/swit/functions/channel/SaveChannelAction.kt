/*
 * Text-change handler that refreshes the confirm button by comparing the channel's stored name and
 * description with the current text of the two edit fields.
 */
package io.swit.functions.channel

import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.Channel

private class SaveChannelAction(
    private val fragment: ChannelEditFragment,
    private val channel: Channel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        // Returns early when no ghostAction menu item exists, leaving the button untouched.
        val menuButton = fragment.getGhostMenu(R.id.ghostAction) ?: return
        fragment.updateConfirmButton(
            menuButton,
            channel.chName,
            channel.chDesc,
            fragment.requireView()
                .findViewById<SwitEditText>(R.id.editTextChannelName).text.toString(),
            fragment.requireView()
                .findViewById<SwitEditText>(R.id.editTextChannelDesc).text.toString()
        )
    }
}
