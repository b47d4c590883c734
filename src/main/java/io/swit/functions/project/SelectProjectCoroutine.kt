package io.swit.functions.project

// Body of selectProject: updates the project view flow with the given value and an empty section id
internal suspend fun SelectProjectCoroutine(
    fragment: ProjectListFragment,
    status: String
) {
    // Category 3 with an empty section id clears any section selection.
    fragment.viewFlowViewModel.updateViewFlow(
        viewFlowType = 3, prjID = status, taskID = ""
    )
}
