/*
 * Stores new search text on the fragment, then reloads archived projects filtered by it, sending
 * the join flag as 1 or 0.
 */
package io.swit.functions.project.browse

class ArchivedSearchTextHandler(
    private val fragment: BrowseArchivedProjectFragment
) : (String) -> Unit {

    override fun invoke(text: String) {
        fragment.searchText = text
        fragment.browseViewModel.getAllArchivedProject(
            wsID = fragment.wsId,
            isJoin = if (fragment.isJoin) 1 else 0,
            searchKeyword = fragment.searchText
        )
    }
}
