package io.swit.functions.main.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.compat.setTextColorRes
import app.utils.colorStateListOf
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.SearchFilter
import io.swit.base.database.model.User
import io.swit.databinding.SheetSearchFilterBinding
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.properties.Delegates
import kotlin.reflect.KMutableProperty1
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Bottom sheet whose content is the nav_sheet_search_filter graph; getNavArgs hands the sheet's
 * own arguments on as the navigation arguments.
 */
class SearchFilterBottomSheetFragment : NavigationBottomSheetDialog(R.navigation.nav_sheet_search_filter) {

    override fun getNavArgs(): Bundle? = arguments

    /**
     * Shows three filter rows: workspace, from and in. Each row opens navigationDestination with a
     * "type" key and the current filter. A filter sent back under the "searchFilter" result key
     * replaces the whole filter. Done publishes the filter through the parent sheet and closes it.
     */
    class FilterFragment() : BaseDestinationFragment<SheetSearchFilterBinding>(SheetSearchFilterBinding::inflate) {

        private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
        private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

        /**
         * Stays empty unless the "planType" argument is given, so the "in" label then falls to the
         * all-places text.
         */
        private var planType: String = ""

        // Every change of the filter refreshes the labels and the clear button
        private var searchFilter: SearchFilter by Delegates.observable(SearchFilter()) { _, _, newValue ->
            bindFilterLabel(SearchFilter::ws, binding.searchFilterWs)
            bindFilterLabel(SearchFilter::users, binding.searchFilterFrom)
            bindFilterLabel(SearchFilter::rooms, binding.searchFilterIn)

            // The clear button gets btn_primary when the filter is empty and btn_primary_press
            // otherwise. The tint below tests the opposite condition, so the two colours are
            // chosen per case.
            binding.searchFilterClear.setTextColorRes(if (newValue.isEmpty()) R.color.btn_primary else R.color.btn_primary_press)
            binding.searchFilterClear.setCompoundDrawableTintList(
                colorStateListOf(requireContext(), if (!newValue.isEmpty()) R.color.btn_primary_icon else R.color.btn_primary)
            )
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Read before the filter is assigned on the next line, so the first label pass already
            // sees the right plan type.
            arguments?.getString("planType")?.let { planType = it }

            // Assigning here fires the observer and fills every label. Delegates.observable does
            // not fire for its initial value, so without this argument the labels keep their
            // layout text.
            arguments?.getParcelable<SearchFilter>("searchFilter")?.let { searchFilter = it }

            // Guests never see the "from" row or its fixed companion view.
            if (User.isCurrentGuest()) {
                binding.searchFilterFrom.visibility = View.GONE
                binding.searchFilterFromFix.visibility = View.GONE
            }

            // The current filter goes along so the picker starts from the existing choice. Only
            // the "in" row below also passes planType.
            binding.searchFilterWs.onViewClick {
                findNavController().navigate(
                    R.id.navigationDestination,
                    bundleOf(
                        "type" to "ws",
                        "searchFilter" to searchFilter
                    ),
                    null
                )
            }

            binding.searchFilterFrom.onViewClick {
                findNavController().navigate(
                    R.id.navigationDestination,
                    bundleOf(
                        "type" to "from",
                        "searchFilter" to searchFilter
                    ),
                    null
                )
            }

            binding.searchFilterIn.onViewClick {
                findNavController().navigate(
                    R.id.navigationDestination,
                    bundleOf(
                        "type" to "in",
                        "planType" to planType,
                        "searchFilter" to searchFilter
                    ),
                    null
                )
            }

            binding.searchFilterDone.onViewClick {
                // setFragmentResult is called on parentBottomSheet, so the result goes to that
                // fragment's parent manager. If parentBottomSheet is null, no result is sent and
                // nothing is dismissed.
                parentBottomSheet?.setFragmentResult(
                    "searchFilter",
                    bundleOf("searchFilter" to searchFilter)
                )
                parentBottomSheet?.dismiss()
            }

            binding.searchFilterClear.onViewClick {
                // clear() returns a filter that is assigned back, and that assignment triggers the
                // observer's refresh.
                searchFilter = searchFilter.clear()
            }

            // A filter returned by a picker replaces the current one wholesale. The assignment
            // then rebinds all three rows.
            setFragmentResultListener("searchFilter") { key, bundle ->
                if (key == "searchFilter") {
                    bundle.getParcelable<SearchFilter>("searchFilter")?.let { searchFilter = it }
                }
            }
        }

        /**
         * Sets one row's text from the list the given property selects. An empty list shows the
         * row's default text, and for "in" that depends on planType ("task", "chat" or anything
         * else). A single entry shows the matching placeHolder field. More entries show the
         * counter string; for example, three users give search_counter_and_label with 3.
         */
        fun bindFilterLabel(prop: KMutableProperty1<SearchFilter, ArrayList<String>>, view: TextView) {
            val isEmpty = prop.get(searchFilter).isEmpty()
            view.text =
                    if (isEmpty)
                        if (view == binding.searchFilterWs) getString(R.string.search_result_header_label)
                        else if (view == binding.searchFilterFrom) getString(R.string.last_updated_at)
                        else if (view == binding.searchFilterIn)
                            getString(
                                when (planType) {
                                    "task" -> R.string.search_placeholder_tasks
                                    "chat" -> R.string.search_wall_header_label
                                    else -> R.string.text_searchin_allplaces
                                }
                            )
                        else getString(R.string.empty)
                    else {
                        if (prop.get(searchFilter).size == 1)
                            if (view == binding.searchFilterWs) searchFilter.placeHolder.ws
                            else if (view == binding.searchFilterFrom) searchFilter.placeHolder.users
                            else if (view == binding.searchFilterIn) {
                                searchFilter.placeHolder.rooms
                            } else getString(R.string.empty)
                        else
                            getString(R.string.search_counter_and_label, prop.get(searchFilter).size)

                    }
            // Empty rows show a down arrow, and rows with values show a delete icon at the end.
            view.setTextColorRes(if (isEmpty) R.color.btn_primary else R.color.btn_secondary_label)
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isEmpty) R.drawable.ic_arrow_down_default else R.drawable.ic_delete_default,
                0
            )

            // The listener is replaced on every bind and captures isEmpty at that moment. A touch
            // at or beyond the text area's right edge, where the end icon sits, clears only this
            // row. Returning false for other touches leaves the row's click handler free to open
            // the picker.
            view.setOnTouchListener { _, event ->
                if ( //only update if it's not empty
                    !isEmpty && event.rawX >= (view.right - view.totalPaddingRight)
                ) {
                    // This empties the list on the current filter object in place, which by itself
                    // does not fire the observer.
                    prop.set(searchFilter, ArrayList())
                    // The self-assignment fires the observer, so labels, icons and this touch
                    // listener are rebuilt for the now empty list.
                    searchFilter = searchFilter
                    true
                } else false
            }
        }
    }
}
