package io.swit.functions.project

internal class ConvertToNewTaskLambda(private val fragment: ConvertSubtaskToNewTaskFragment) : () -> Unit {
	override fun invoke() {
		this.fragment.viewModel.requestConvertToNewTask(
			this.fragment.args.taskId,
			this.fragment.args.wsId,
			this.fragment.args.prjId,
			this.fragment.selectedProjectId,
			this.fragment.selectedBucketId
		)
	}
}
