/*
 * Lets the user pick one workspace as the workspace filter from a bottom sheet. The outer dialog
 * supplies its own arguments as navigation arguments. The nested fragment fills a RecyclerView
 * whenever the shared workspace list changes and marks the selected row as each item is bound. A
 * tap writes that single choice into the team view model, posts the filter and closes the parent
 * sheet. Both view models are looked up with the activity as owner, so the chosen filter stays
 * available after the sheet is gone.
 */
package io.swit.functions.member

import adapters.SelectableAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ContentBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.MemberFilterListItem
import app.utils.onClick

/**
 * The number given to the base dialog is used as it stands.
 */
class MemberWorkspaceFilterContain : NavigationBottomSheetDialog(2131820562) {


    /**
     * Inflates through InflateBindingFunction with an empty action, and acts as the adapter's bind
     * listener so it can draw check marks and handle clicks.
     */
    class MemberWorkspaceFilterBottomSheetDialog :
        BaseDestinationFragment<ContentBinding>(InflateBindingFunction, EmptyFragmentAction),
        ViewHolderBindListener {

        /**
         * Created on first use and scoped to the hosting activity, so it shares the workspace list
         * with other fragments of that activity.
         */
        private val workspaceViewModel by lazy(
            SelectWorkspaceViewModelProvider(
                this,
                SelectWorkspaceOwnerProvider(this)
            )
        )

        /**
         * Scoped to the activity as well, so a filter set here is seen by any screen that reads
         * the same view model.
         */
        private val teamViewModel by lazy(
            TeamInCompanyViewModelProvider(
                this,
                TeamInCompanyOwnerProvider(this)
            )
        )

        /**
         * The fragment passes itself as the bind listener, so onViewHolderBind runs for each bound
         * row.
         */
        private val filterAdapter by lazy { SelectableAdapter(this) }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The adapter is attached before observing starts, so the first submitted list has a
            // view to fill.
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = filterAdapter
            workspaceViewModel.publicWorkspaceListLiveData.observe(viewLifecycleOwner) {
                // The emitted value is not used, and each emission triggers a fresh read of the
                // sorted list.
                filterAdapter.submitList(workspaceViewModel.getSortWorkspaceSearchPagedList(""))
            }
        }


        /**
         * Only SelectableAdapter item holders bound to a MemberFilterListItem are handled, and all
         * other holders are left as they are.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
            if (holder is SelectableAdapter.ItemViewHolder) {
                if (_item is MemberFilterListItem) {
                    val itemView = holder.itemView
                    // Only the first stored workspace filter id counts, and it is null when no
                    // filter is set.
                    val select = teamViewModel.getFilterIds(MemberFilterListItem.TYPE_WORKSPACE).firstOrNull()
                    val mIv = itemView.findViewById<ImageView>(R.id.checkIv)
                    // Without a selected workspace filter, the "ALL" entry is shown as checked
                    if (select.isNullOrEmpty()) {
                        mIv.visibility =
                            if ("ALL" == _item.itemID) View.VISIBLE else View.INVISIBLE
                    } else {
                        // If select is "w1", only the row whose itemID is "w1" shows the check,
                        // and INVISIBLE keeps the icon's space in the other rows.
                        mIv.visibility =
                            if (select == _item.itemID) View.VISIBLE else View.INVISIBLE
                    }
                    // The click replaces the workspace filter with this one item, giving its item
                    // list and id list one entry each.
                    itemView.onClick {
                        teamViewModel.run {
                            setSelectFilterList(
                                MemberFilterListItem.TYPE_WORKSPACE,
                                listOf(_item),
                                listOf(_item.itemID)
                            )
                            // Runs after the selection is stored, so it sees the new value.
                            checkFilterPostValue()
                        }
                        // The sheet is closed only if a parent sheet is present.
                        parentBottomSheet?.dismiss()
                    }
                }
            }
        }
    }


    /**
     * The navigation arguments are this dialog's own arguments, or null if none were set.
     */
    override fun getNavArgs(): Bundle? {
        return arguments
    }
}
