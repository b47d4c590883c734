/*
 * Shows an alert with only an OK button for a failed project join, with the title and message
 * chosen by the error code.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class ErrorDialogLambda(
	private val code: Int,
	private val fragment: ProjectSettingFragment
) : () -> Unit {
	override fun invoke() {
		// Only codes 1221 and 401 show a dialog; any other code does nothing.
		when (this.code) {
			1221 -> {
				val dialog = AlertDialogBuilder(this.fragment.requireContext())
				dialog.setTitle(R.string.join_project_failed)
				dialog.setMessage(R.string.error_project_not_found_or_delete)
				dialog.setPositiveButton(R.string.btn_ok)
				dialog.show()
			}

			401 -> {
				val dialog = AlertDialogBuilder(this.fragment.requireContext())
				dialog.setTitle(R.string.obj_not_member_user)
				dialog.setMessage(R.string.errMessage_joinGoal_401)
				dialog.setPositiveButton(R.string.btn_ok)
				dialog.show()
			}
		}
	}
}
