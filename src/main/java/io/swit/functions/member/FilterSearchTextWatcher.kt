/*
 * Filters the dialog's list when search text is submitted. The text is stored on the dialog for
 * this watcher's filter type, read back, and used to build a new list for the adapter. Workspaces
 * are searched through the paged-list view model, and job titles and levels through the filter
 * view model's local lists. Expanding, closing and typing trigger nothing; only submission changes
 * the list.
 */
package io.swit.functions.member

import app.binding.SearchViewListener
import io.swit.base.database.model.MemberFilterListItem

class FilterSearchTextWatcher(
    private val type: String,
    private val dialog: MemberFilterBottomSheetDialog
) : SearchViewListener {
    override fun setExpanded(expanded: Boolean) {
    }

    override fun onCloseRequested() {
    }

    /**
     * The query uses the value read back from the dialog rather than the raw argument, so the
     * stored search state and the shown list match. listCommitted(dialog) is the callback for when
     * the adapter commits the new list.
     */
    override fun onTextSubmitted(text: CharSequence) {
        // A role type, or any other type, leaves both the stored text and the list untouched.
        if (type == MemberFilterListItem.TYPE_WORKSPACE) {
            MemberFilterBottomSheetDialog.setSearchText(dialog, text.toString())
            MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(
                MemberFilterBottomSheetDialog.getPagedListViewModel(dialog)
                    .getSortWorkspaceSearchPagedList(MemberFilterBottomSheetDialog.getSearchText(dialog)),
                MemberFilterBottomSheetDialog.listCommitted(dialog)
            )
        } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
            MemberFilterBottomSheetDialog.setJobTitleFilterText(dialog, text.toString())
            MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(
                MemberFilterBottomSheetDialog.getFilterViewModel(dialog)
                    .getSearchLocalJobTitleList(MemberFilterBottomSheetDialog.getJobTitleFilterText(dialog)),
                MemberFilterBottomSheetDialog.listCommitted(dialog)
            )
        } else if (type == MemberFilterListItem.TYPE_LEVEL) {
            MemberFilterBottomSheetDialog.setLevelFilterText(dialog, text.toString())
            MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(
                MemberFilterBottomSheetDialog.getFilterViewModel(dialog)
                    .getSearchLocalJobLevelList(MemberFilterBottomSheetDialog.getLevelFilterText(dialog)),
                MemberFilterBottomSheetDialog.listCommitted(dialog)
            )
        } else if (type == MemberFilterListItem.TYPE_ROLE) {
        }
    }

    override fun onTextChanged(sequence: CharSequence) {
    }
}
