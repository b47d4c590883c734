package io.swit.functions.project

// Body of refreshProjects: loads the nullable project view flow
internal suspend fun RefreshProjectsCoroutine(fragment: ProjectListFragment) =
    fragment.viewFlowViewModel.getNullableViewFlow(3)
