/*
 * Builds the project-setting dialog body: a header and one button that converts the project to
 * private.
 */
package io.swit.functions.project

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

internal class SettingMultiButtonLambda(
	private val fragment: ProjectSettingFragment,
	private val workspace: Workspace,
	private val project: Project,
	private val onDone: () -> Unit,
	private val onError: (Int, String?) -> Unit
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
	override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
		multiButton.header(R.string.project_setting)
		// The workspace, project and both callbacks are forwarded to the button action, which runs
		// the conversion when tapped.
		multiButton.addButton(
			R.string.conversion_to_private_project,
			ConvertPrivateButtonLambda(this.fragment, this.workspace, this.project, this.onDone, this.onError)
		)
	}
}
