/*
 * Fills the status-delete alert with two buttons, and only the second carries an action:
 * DeleteStatusConfirm for this status.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.base.database.model.TaskStatus

class DeleteStatusOptionsBuilder(val fragment: ProjectContainFragment, val status: TaskStatus)
    : (MultiButtonBuilder) -> Unit {

    override fun invoke(p0: MultiButtonBuilder) {
        p0.addButton(2132017210)
        p0.addButton(2132017237, 2, DeleteStatusConfirm(fragment, status))
    }
}
