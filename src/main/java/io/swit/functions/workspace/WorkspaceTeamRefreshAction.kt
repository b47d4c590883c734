/*
 * A no-argument action that asks the team fragment to refresh its team list.
 */
package io.swit.functions.workspace

internal class WorkspaceTeamRefreshAction internal constructor(
    private val fragment: WorkspaceTeamFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshTeamList()
    }
}
