/*
 * While the fragment is added, focuses the QuillEditor found by id and shows the keyboard for it,
 * then calls uploadPendingFiles, updateInputState and refreshChatView in that order.
 */
package io.swit.functions.channel.chat

import android.view.View
import io.swit.base.customviews.editor.QuillEditor

internal class KeyboardShowCallback(private val fragment: ChatFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (fragment.isAdded) {
            (fragment.container.view?.findViewById<View>(2131362488) as QuillEditor?)?.requestFocus()
            fragment.showKeyboard(fragment.container.view?.findViewById<View>(2131362488) as QuillEditor?)
            fragment.uploadPendingFiles()
            fragment.updateInputState()
            fragment.refreshChatView()
        }
    }
}
