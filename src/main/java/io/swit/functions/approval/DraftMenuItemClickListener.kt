/*
 * Popup menu listener for a draft row. The delete entry opens a confirmation dialog whose buttons
 * come from DraftMultiButtonConfigurer, tied to the fragment and the row's item.
 */
package io.swit.functions.approval

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.ui.actions.AlertDialogBuilder
import io.swit.R

class DraftMenuItemClickListener(
    val view: View,
    val fragment: ApprovalDraftFragment,
    val item: Any
) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            R.id.action_delete_approval_draft -> {
                AlertDialogBuilder(view.context).apply {
                    title(R.string.information)
                    message(R.string.alert_message_delete_approval_draft)
                    // The qualified this is needed because the MenuItem parameter shadows the row
                    // item field.
                    multiButton(
                        DraftMultiButtonConfigurer(
                            fragment,
                            this@DraftMenuItemClickListener.item
                        )
                    )
                }.show()
                handled = true
            }

        }
        // Ids other than the delete action return false, so the popup reports them as not
        // consumed.
        return handled
    }
}
