package io.swit.functions.approval

import app.approval.ui.UserTeamListAdapter

internal class MyTeamsSelectAction(
    private val adapter: UserTeamListAdapter,
    private val selectedTeamId: Lazy<String>
) : () -> Unit {

    /**
     * Clears the adapter's selection and selects the current team.
     */
    override fun invoke() {
        // The selection is cleared first, so the current team ends up as the only selected id.
        adapter.deselectAll()
        // The lazy team id is resolved here on first invoke, not when the action is built.
        adapter.addToSelection(selectedTeamId.value)
    }
}
