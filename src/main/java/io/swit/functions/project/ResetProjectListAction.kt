/*
 * Empties the project list, hides the empty state, sets both refresh flags and turns the loading
 * state on.
 */
package io.swit.functions.project

/**
 * Resets project list to initial state.
 */
internal class ResetProjectListAction(
    private val fragment: ProjectListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.emptyVisible.setValue(false)
        fragment.adapter.submitList(emptyList())
        fragment.needsRefresh = true
        fragment.refreshPending = true
        fragment.joinedProjectViewModel.loadingLiveData.setValue(true)
    }
}
