/*
 * Handles name edits on the channel edit screen. It refreshes the confirm button from the stored
 * and typed name and description, sets the error state on the name field, and, for channels, shows
 * or hides the groupDmHint label.
 */
package io.swit.functions.channel

import android.view.View
import android.widget.TextView
import io.swit.R
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.Channel
import app.utils.InputRules

private class ValidateChannelInputAction(
    private val fragment: ChannelEditFragment,
    private val channel: Channel
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        val menuButton = fragment.getGhostMenu(R.id.ghostAction)

        if (menuButton != null) {
            fragment.updateConfirmButton(
                menuButton,
                channel.chName,
                channel.chDesc,
                fragment.requireView().findViewById<SwitEditText>(R.id.editTextChannelName).text?.toString(),
                fragment.requireView().findViewById<SwitEditText>(R.id.editTextChannelDesc).text?.toString()
            )
        }

        // A null value is validated as an empty string.
        val isValid = InputRules.isValidName(value ?: "")
        // When isChannel is false, an empty name is accepted, and only a non-empty name that fails
        // isValidName is an error.
        val hasError = if (!fragment.isChannel) {
            !(value.isNullOrEmpty() || isValid)
        } else {
            // For channels, text equal to the groupDmHint label is also exempt from the error.
            !value.isNullOrEmpty() && value != fragment.requireView().findViewById<TextView>(R.id.groupDmHint).text && !isValid
        }
        fragment.requireView().findViewById<SwitEditText>(R.id.editTextChannelName).setError(hasError)
        if (fragment.isChannel) {
            val nameLabel = fragment.requireView().findViewById<TextView>(R.id.groupDmHint)
            // The hint hides only when the channel already has a name and the typed value is
            // non-empty and differs from the hint; an unnamed channel always shows it.
            val isHidden = if (channel.chName.isNotEmpty()) {
                !value.isNullOrEmpty() && value != fragment.requireView().findViewById<TextView>(R.id.groupDmHint).text
            } else {
                false
            }
            nameLabel.visibility = if (isHidden) View.GONE else View.VISIBLE
        }
    }
}
