/*
 * Shows a paged list of filter items in the dialog: it hides the progress indicator, sets the
 * empty state, and hands the list to the adapter.
 */
package io.swit.functions.member

import androidx.paging.PagedList
import io.swit.base.database.model.MemberFilterListItem

class FilterPagingObserver(private val dialog: MemberFilterBottomSheetDialog) :
    Function1<PagedList<MemberFilterListItem>?, Unit> {
    override fun invoke(items: PagedList<MemberFilterListItem>?) {
        items?.isEmpty()
        MemberFilterBottomSheetDialog.hideProgress(dialog)
        // The empty state is on when the list is null or has no items. A null list is still passed
        // on to submitList.
        MemberFilterBottomSheetDialog.updateEmptyState(
            dialog,
            items == null || items.isEmpty()
        )
        MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(items)
    }
}
