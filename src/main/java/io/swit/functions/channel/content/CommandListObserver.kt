/*
 * Keeps the command popup in step with the command list. It acts only while isHidden returns false
 * and a mention keyword is set. It sends the list to the fragment's command adapter, and an empty
 * list dismisses the popup. Otherwise it adds 32 dp of padding to the popup height and passes a
 * PopupOffsetLambda to the editor's selection-Y lookup.
 */
package io.swit.functions.channel.content

import androidx.lifecycle.Observer
import app.dialog.UiHelper
import app.utils.dpToPx
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.UserActionCommand

class CommandListObserver(private val isHidden: () -> Boolean, fragment: ContentFragment) : Observer<Any> {
    private val fragment: ContentFragment = fragment
    override fun onChanged(commands: Any) {
        // The cast only checks that the value is a List, and the element types are not checked.
        @Suppress("UNCHECKED_CAST") commands as List<UserActionCommand>
        if (!isHidden() && fragment.userViewModel.getMentionKeyword().value?.mentionKeyword != null) {
            fragment.chatCommandAdapter.submitList(commands)
            if (commands.isEmpty()) {
                fragment.commandPopup.dismiss()
            } else {
                val anchorPadding = dpToPx(32).toInt()
                val popupHeight =
                    UiHelper.calculateThumbnailSize(fragment.requireContext(), fragment.chatCommandAdapter.countByType(commands))
                val popupHeightPadding = anchorPadding + popupHeight
                val editor = fragment.view?.findViewById<QuillEditor>(R.id.messageInput)
                editor?.getSelectionScreenY(PopupOffsetLambda(popupHeightPadding, fragment))
            }
        }
    }
}
