/*
 * Requests that a subtask become a new task, using the fragment's navigation args and the project
 * and bucket selected when invoked.
 */
package io.swit.functions.project

internal class ConvertToNewTaskLambda(private val fragment: ConvertSubtaskToNewTaskFragment) : () -> Unit {
	override fun invoke() {
		this.fragment.viewModel.requestConvertToNewTask(
			this.fragment.args.wsID,
			this.fragment.args.prjID,
			this.fragment.args.taskID,
			this.fragment.selectedProjectId,
			this.fragment.selectedBucketId
		)
	}
}
