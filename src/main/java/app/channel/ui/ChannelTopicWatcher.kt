/*
 * Text watcher that writes the text into the fragment's purposeLiveData after each edit. A null
 * Editable is written as the text null.
 */
package app.channel.ui

import android.text.Editable
import android.text.TextWatcher

import io.swit.functions.channel.ChannelEditFragment

class ChannelTopicWatcher(private val fragment: ChannelEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        fragment.purposeLiveData.setValue(s.toString())
    }
}
