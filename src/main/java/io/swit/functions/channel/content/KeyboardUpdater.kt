package io.swit.functions.channel.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

/**
 * Hides the keyboard while the empty region is shown or the chat or idea is missing or already has comments;
 * otherwise focuses the editor and shows the keyboard.
 */
internal fun ContentFragment.updateEmptyKeyboard() {
    val container = view?.findViewById<ConstraintLayout>(R.id.messageListEmptyRegion)

    // While the empty region is shown, the keyboard stays hidden whatever the session state.
    if (null != container && container.visibility == View.VISIBLE) {
        hideKeyBoard()
        return
    }
    // Skipped while loading or refreshing, since comment counts may not be current yet.
    if (chatViewModel.isChannel && !isLoading && !isRefreshing) {
        val session = userChat

        if (null == session) {
            hideKeyBoard()
            return
        }
        // A chat with comments already has messages to read, so the editor is not focused.
        if (session.msgCmtCnt > 0) {
            hideKeyBoard()
            return
        }
    }
    // Unlike the chat check, this one ignores isRefreshing.
    if (!chatViewModel.isChannel && !isLoading) {
        val session = userIdea

        if (null == session) {
            hideKeyBoard()
            return
        }
        // A missing idea counts as zero comments.
        if ((session.idea?.cmtCount ?: 0) > 0) {
            hideKeyBoard()
            return
        }
    }
    // Reached only when no check above hid the keyboard.
    view?.findViewById<QuillEditor>(R.id.messageInput)?.requestFocus()
    showKeyboard(view?.findViewById<QuillEditor>(R.id.messageInput))
}
