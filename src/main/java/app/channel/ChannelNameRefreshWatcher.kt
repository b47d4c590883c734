/*
 * Re-evaluates the create-channel fragment's save menu state after each edit to the watched text;
 * the other two TextWatcher callbacks do nothing.
 */
package app.channel

import android.text.Editable
import android.text.TextWatcher

import io.swit.functions.channel.browse.CreateChannelFragment

class ChannelNameRefreshWatcher(private val fragment: CreateChannelFragment)

    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSaveMenuState()
    }
}
