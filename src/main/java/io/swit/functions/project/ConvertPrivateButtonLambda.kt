/*
 * Dialog button action that asks the project view model to convert the given project to private.
 * The project is identified by its workspace domain and project id.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Project
import io.swit.base.database.model.Workspace

internal class ConvertPrivateButtonLambda(
	private val fragment: ProjectSettingFragment,
	private val workspace: Workspace,
	private val project: Project,
	private val onDone: () -> Unit,
	private val onError: (Int, String?) -> Unit
) : (AlertDialogBuilder, View) -> Unit {
	override fun invoke(rightButton: AlertDialogBuilder, view: View) {
		// Both callbacks are handed on unchanged. onError receives a code and an optional message.
		this.fragment.projectViewModel.convertToPrivateProject(
			this.workspace.wsDomain,
			this.project.prjID,
			this.onDone,
			this.onError
		)
	}
}
