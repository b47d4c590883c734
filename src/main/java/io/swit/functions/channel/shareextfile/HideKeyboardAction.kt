/*
 * Hides the keyboard at once and again 100 ms later, posted on the message text view.
 */
package io.swit.functions.channel.shareextfile

import android.widget.TextView
import io.swit.R

class HideKeyboardAction(private val fragment: ShareExternalFileFragment) : Function0<Unit> {
    override fun invoke() {
        val view = fragment.requireView().findViewById<TextView>(R.id.messageText)
        view.postDelayed({ fragment.hideKeyBoard() }, 100L)
        fragment.hideKeyBoard()
    }
}
