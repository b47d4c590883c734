/*
 * Text watcher that forwards each edited channel name to the fragment. It first calls
 * ChannelEditFragment.onChannelNameEdited and then sets the value of the name input.
 */
package app.channel.ui

import android.text.Editable
import android.text.TextWatcher

import io.swit.functions.channel.ChannelEditFragment

class ChannelNameWatcher(private val fragment: ChannelEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        ChannelEditFragment.onChannelNameEdited(fragment)
        // A null Editable becomes the text null here.
        fragment.getChannelNameInput().setValue(s.toString())
    }
}
