/*
 * Forwards each filter text change to the workspace view model as a pair of a non-blank flag and
 * the text.
 */
package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.workspaceViewModelOf

internal class FilterTextObserver(private val dialog: SearchFilterListDialog) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        workspaceViewModelOf(dialog).filterWorkspaces.value = !text.isBlank() to text.toString()
    }
}
