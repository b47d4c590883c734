/*
 * Waits for a successful result, then hides the progress indicator and fills the adapter with the
 * sorted workspace search list queried with an empty string.
 */
package io.swit.functions.member

import io.swit.base.database.model.ResultState

class FilterResultStateObserver(private val dialog: MemberFilterBottomSheetDialog) :
    Function1<ResultState<*>?, Unit> {
    override fun invoke(state: ResultState<*>?) {
        // Null and every non-success state are ignored. A success whose response is not a
        // Collection throws a ClassCastException before anything is shown.
        if (state is ResultState.OnSuccess) {
            (state.response as Collection<*>).isEmpty()
            MemberFilterBottomSheetDialog.hideProgress(dialog)
            MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(
                MemberFilterBottomSheetDialog.getPagedListViewModel(dialog)
                    .getSortWorkspaceSearchPagedList("")
            )
        }
    }
}
