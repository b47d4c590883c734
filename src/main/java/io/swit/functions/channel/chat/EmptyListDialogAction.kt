/*
 * Shows an alert with only an OK button saying no projects were found. ProjectListResultHandler
 * runs it when a browse returns an empty list.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R

class EmptyListDialogAction(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        val dialog = AlertDialogBuilder(fragment.requireContext())
        dialog.title(R.string.couldnt_find_projects)
        dialog.message(R.string.couldnt_find_projects_desc)
        dialog.setPositiveButton(R.string.ok)
        dialog.show()
    }
}
