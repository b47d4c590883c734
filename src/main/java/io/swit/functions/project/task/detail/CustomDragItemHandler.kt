/*
 * Enables the confirm button on the priority edit screen whenever a drag item is reported; the
 * item itself is not read, and nothing happens once the view is gone.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.widget.Button
import io.swit.base.database.model.CustomDragItem

internal class CustomDragItemHandler(
    private val fragment: TaskCustomFieldPriorityEditFragment,
) : Function1<CustomDragItem, Unit> {

    override fun invoke(dragItem: CustomDragItem) {
        fragment.view?.findViewById<Button>(R.id.btnConfirm)?.isEnabled = true
    }
}
