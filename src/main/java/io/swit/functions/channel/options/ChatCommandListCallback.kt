package io.swit.functions.channel.options

import io.swit.R
import app.dialog.UiHelper
import app.utils.dpToPx
import io.swit.base.customviews.editor.QuillEditor

internal class ChatCommandListCallback(val fragment: ConvertToTaskFragment) : (Any) -> Unit {
    override fun invoke(list: Any) {
        // The unchecked cast assumes every caller passes a List of mention items; any other
        // type throws ClassCastException here.
        fragment.chatCommandAdapter.submitList(list as List<Any>)
        if ((list as List<Any>).isEmpty()) {
            // An empty list means no commands to show, so only the progress dialog is dismissed
            // and no popup is positioned.
            fragment.progressDialog.dismiss()
        } else {
            // Popup height is a fixed 32dp plus the thumbnail size computed from the adapter's
            // per-type count.
            val offset: Int = 32.dpToPx.toInt()
            val height: Int = offset + UiHelper.calculateThumbnailSize(
                fragment.requireContext(), fragment.chatCommandAdapter.countByType(list))
            fragment.view?.findViewById<QuillEditor>(R.id.description_editor)?.getSelectionScreenY(
                PositionPopupWindow(height, fragment))
        }
    }
}
