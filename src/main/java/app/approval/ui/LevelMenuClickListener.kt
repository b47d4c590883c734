/*
 * Turns popup menu choices into edits of the approval levels held by the fragment's view model,
 * using the step of the Section the menu was opened for. Handled entries return true; any other
 * entry returns false and is left to other handlers.
 */
package app.approval.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import io.swit.R
import io.swit.base.database.model.Section
import io.swit.functions.approval.ApprovalLevelFragment

class LevelMenuClickListener(private val fragment: ApprovalLevelFragment, private val item: Any) : PopupMenu.OnMenuItemClickListener {

    /**
     * Here item is the clicked menu entry, while this.item is the Section.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Delete passes the step itself, while both moves pass step minus one as the source
            // position.
            R.id.delete -> {
                fragment.approvalViewModel
                        .removeCreateLevel((this.item as Section).step)
                true
            }
            // Moves one place up: for step 3 this moves position 2 to position 1.
            R.id.top -> {
                fragment.approvalViewModel
                        .moveCreateLevel((this.item as Section).step - 1, this.item.step - 2)
                true
            }
            // Moves one place down: for step 3 this moves position 2 to position 3.
            R.id.bottom -> {
                fragment.approvalViewModel
                        .moveCreateLevel((this.item as Section).step - 1, this.item.step)
                true
            }
            else -> false
        }
    }


}
