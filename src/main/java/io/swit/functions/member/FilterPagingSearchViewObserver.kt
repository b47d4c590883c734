/*
 * On each paged list, hides the dialog's search view and the progress indicator, then shows the
 * list. Unlike the other paging observers, it does not set an empty state.
 */
package io.swit.functions.member

import android.view.View
import androidx.paging.PagedList
import io.swit.base.database.model.MemberFilterListItem

class FilterPagingSearchViewObserver(private val dialog: MemberFilterBottomSheetDialog) :
    Function1<PagedList<MemberFilterListItem>?, Unit> {
    override fun invoke(pagingData: PagedList<MemberFilterListItem>?) {
        // The search view is hidden on every emission, including a null list.
        dialog.binding.searchView.visibility = View.GONE
        MemberFilterBottomSheetDialog.hideProgress(dialog)
        MemberFilterBottomSheetDialog.getAdapter(dialog).submitList(pagingData)
    }
}
