/*
 * Collapses a dropdown option row by marking the item folded, redrawing its row, and checking the
 * submit button again.
 */
package io.swit.functions.project.task.detail

import android.widget.Button
import io.swit.R
import io.swit.base.database.model.CustomFieldAddDropdown

class CustomFieldFoldAction(private val item: Any, private val fragment: TaskCustomFieldAddFragment): Function0<Unit> {
    override fun invoke() {
        (item as CustomFieldAddDropdown).isFold = true
        // The row is redrawn after isFold is set, so it binds in its folded state.
        fragment.adapter.notifyItemChanged(fragment.adapter.currentList.indexOf(item))

        // The button is enabled only when both a name and valid options exist.
        fragment.view?.findViewById<Button>(R.id.buttonSubmit)?.isEnabled = fragment.hasName() && fragment.hasValidOptions()
    }
}
