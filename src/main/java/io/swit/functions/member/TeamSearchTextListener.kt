/*
 * A search listener for the team sheet that acts only on submitted text. On submit it stores the
 * query, passes it to the adapter as the keyword and reloads teams. The other callbacks do
 * nothing.
 */
package io.swit.functions.member

import app.binding.SearchViewListener

class TeamSearchTextListener(
    private val dialog: MemberTeamBottomSheetDialog.TeamBottomSheetDialog
) : SearchViewListener {
    override fun onCloseRequested() {
    }

    override fun onTextSubmitted(text: CharSequence) {
        dialog.searchQuery = text.toString()
        dialog.adapter.setKeyword(dialog.searchQuery)
        // A non-empty query asks loadTeams to update the team selection; an empty one does not.
        val showEmptyState = dialog.searchQuery.length > 0
        dialog.loadTeams(updateTeamSelect = showEmptyState)
    }

    override fun onTextChanged(text: CharSequence) {
    }

    override fun setExpanded(isExpanded: Boolean) {
    }
}
