/*
 * Checks the channel name after each edit, sets or clears the matching error on the create-channel
 * fragment's inputs, and then refreshes its save menu state.
 */
package app.channel

import io.swit.R
import app.utils.InputRules

import android.text.Editable
import android.text.TextWatcher

import io.swit.functions.channel.browse.CreateChannelFragment

class ChannelNameValidator(private val fragment: CreateChannelFragment)

    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val channelName = s.toString()
        // A non-empty name whose edit field already reports its count error gets the length hint
        // on the helper text, and the method returns early, so the name-rule check is skipped.
        if (channelName.isNotEmpty() && fragment.channelBinding?.nameEdit?.errorCountState == true) {
            fragment.channelBinding?.helperText?.setErrorText(fragment.getString(R.string.HN_Max8hintTxt))
            fragment.updateSaveMenuState()
            return
        }
        // Empty input counts as valid here, so clearing the field removes any invalid-name error.
        if (channelName.isNotEmpty() && !InputRules.isValidName(channelName)) {
            fragment.channelBinding?.nameEdit?.setError(fragment.getString(R.string.HN_InvalidName))
        } else {
            fragment.channelBinding?.nameEdit?.setError(false)
        }
        fragment.updateSaveMenuState()
    }
}
