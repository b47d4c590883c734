/*
 * Dialog button callback that ignores its builder and view and calls toggleEditMode(false) on the
 * chat fragment.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class RightButtonClickHandler(
    private val fragment: ChatFragment
) : (AlertDialogBuilder, View) -> Unit {

    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.toggleEditMode(false)
    }
}
