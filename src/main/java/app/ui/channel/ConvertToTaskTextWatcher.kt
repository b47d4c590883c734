/*
 * Calls ConvertToTaskFragment.chatCommandAdapter with its fragment on every text change, once the
 * new characters are in place; the before and after callbacks do nothing.
 */
package app.ui.channel

import android.text.Editable
import android.text.TextWatcher
import io.swit.functions.channel.options.ConvertToTaskFragment

internal class ConvertToTaskTextWatcher(private val fragment: ConvertToTaskFragment) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, startIdx: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, startIdx: Int, count: Int, after: Int) {
        ConvertToTaskFragment.chatCommandAdapter(this.fragment)
    }
}
