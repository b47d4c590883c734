/*
 * Shows a bottom sheet built on a navigation graph, whose sort screen lets the user pick one of
 * four member sort types and flip the direction of each. SortDialog keeps the current type plus
 * one up/down flag per type. Every tap posts a type and direction to a view model shared with the
 * activity, then dismisses the parent sheet. Results come back through sortResultLiveData, whose
 * observer re-selects the type, stores its direction and redraws its icon; sortType changes only
 * there.
 */
package io.swit.functions.member

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.MemberSortResultData
import app.databinding.ContentMemberSortBinding
import io.swit.viewmodels.TeamInCompanyViewModel

class MemberSortBottomSheetDialog : NavigationBottomSheetDialog(R.navigation.mobile_navigation) {

    /**
     * Passes the sheet's own arguments bundle through unchanged, so it is null when none were set.
     */
    override fun getNavArgs() = arguments

    /**
     * Inflates its content with InflateContentFunction and passes the no-op FragmentNoOpAction as
     * the base class's other callback.
     */
    class SortDialog :
        BaseDestinationFragment<ContentMemberSortBinding>(InflateContentFunction, FragmentNoOpAction) {

        companion object {
            /**
             * Initial sortType before any sort result is observed.
             */
            const val TYPE_NONE = 0

            // Flips the job title direction (also ClickRouter's default kind)
            fun toggleJobTitleSort(dialog: SortDialog) = dialog.run {
                jobTitleUpSort = !jobTitleUpSort
                viewModel.postMemberSortResult(MemberSortResultData.TYPE_JOB_TITLE, jobTitleUpSort)
                // Redraws the icon of the current sortType, not necessarily job title: with
                // sortType on name, flipping jobTitleUpSort from true to false leaves icon3 as it
                // is, and icon4 changes only once an observed result makes job title the current
                // type.
                refresh(sortType)
                // With no parent sheet the call is skipped.
                parentBottomSheet?.dismiss()
            }
        }

        /**
         * Resolved on first access, here in onViewCreated; the fragment must be attached by then
         * because the owner provider reads fragment.activity.
         */
        private val viewModel by lazy(TeamViewModelProvider(this, ActivityOwnerProvider(this)))

        private var sortType = TYPE_NONE
        /**
         * Direction flags start true, meaning up, and keep their values across type switches, so
         * re-selecting a type posts its last direction.
         */
        private var nameUpSort = true
        private var defaultUpSort = true
        private var jobTitleUpSort = true
        private var levelUpSort = true

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Observing on viewLifecycleOwner drops the observer when the view is destroyed; a
            // recreated view registers a new one.
            viewModel.sortResultLiveData.observe(
                viewLifecycleOwner,
                Observer { result: MemberSortResultData ->
                    sortType = result.sortType
                    // setSortSelection must run first: it stores result.isUpSort into the matching
                    // flag, which refresh then reads to choose the icon.
                    setSortSelection(sortType, result.isUpSort)
                    refresh(sortType)
                }
            )
            binding.run {
                radio1.setOnClickListener {
                    // Radio taps keep the type's stored direction and don't redraw the icon; only
                    // the observer or an icon tap does that.
                    setSortSelection(MemberSortResultData.TYPE_DEFAULT, defaultUpSort)
                    viewModel.postMemberSortResult(
                        MemberSortResultData.TYPE_DEFAULT,
                        defaultUpSort
                    )
                    parentBottomSheet?.dismiss()
                }

                // Tapping the direction icon flips the sort order of that type
                icon1.setOnClickListener {
                    // Icon taps flip the flag before posting, so the new value is sent:
                    // defaultUpSort true becomes false and TYPE_DEFAULT is posted with false.
                    defaultUpSort = !defaultUpSort
                    viewModel.postMemberSortResult(MemberSortResultData.TYPE_DEFAULT, defaultUpSort)
                    refresh(sortType)
                    parentBottomSheet?.dismiss()
                }

                radio3.setOnClickListener {
                    setSortSelection(MemberSortResultData.TYPE_NAME, nameUpSort)
                    viewModel.postMemberSortResult(MemberSortResultData.TYPE_NAME, nameUpSort)
                    parentBottomSheet?.dismiss()
                }

                icon3.setOnClickListener {
                    nameUpSort = !nameUpSort
                    viewModel.postMemberSortResult(MemberSortResultData.TYPE_NAME, nameUpSort)
                    refresh(sortType)
                    parentBottomSheet?.dismiss()
                }

                radio4.setOnClickListener {
                    setSortSelection(MemberSortResultData.TYPE_JOB_TITLE, jobTitleUpSort)
                    viewModel.postMemberSortResult(
                        MemberSortResultData.TYPE_JOB_TITLE,
                        jobTitleUpSort
                    )
                    parentBottomSheet?.dismiss()
                }

                // Runs the companion's toggleJobTitleSort, which does the same flip, post, refresh
                // and dismiss steps as the other icons.
                icon4.setOnClickListener { toggleJobTitleSort(this@SortDialog) }

                // Level maps to radio2, card2 and icon2, while name uses the 3 set and job title
                // the 4 set.
                radio2.setOnClickListener {
                    setSortSelection(MemberSortResultData.TYPE_LEVEL, levelUpSort)
                    viewModel.postMemberSortResult(MemberSortResultData.TYPE_LEVEL, levelUpSort)
                    parentBottomSheet?.dismiss()
                }

                icon2.setOnClickListener {
                    levelUpSort = !levelUpSort
                    viewModel.postMemberSortResult(MemberSortResultData.TYPE_LEVEL, levelUpSort)
                    refresh(sortType)
                    parentBottomSheet?.dismiss()
                }
            }
        }

        // Checks the option of the given type, shows its icon layout and stores its direction
        private fun setSortSelection(type: Int, upSort: Boolean) {
            // Only checks and shows the matching option and never unchecks or hides the others; a
            // type outside the four cases changes nothing.
            binding.run {
                when (type) {
                    MemberSortResultData.TYPE_DEFAULT -> {
                        radio1.isChecked = true
                        card1.isVisible = true
                        defaultUpSort = upSort
                    }
                    MemberSortResultData.TYPE_NAME -> {
                        radio3.isChecked = true
                        card3.isVisible = true
                        nameUpSort = upSort
                    }
                    MemberSortResultData.TYPE_JOB_TITLE -> {
                        radio4.isChecked = true
                        card4.isVisible = true
                        jobTitleUpSort = upSort
                    }
                    MemberSortResultData.TYPE_LEVEL -> {
                        radio2.isChecked = true
                        card2.isVisible = true
                        levelUpSort = upSort
                    }
                }
            }
        }

        /**
         * Picks ic_sort_down when the type's flag is false and ic_sort_up when it is true, e.g.
         * TYPE_NAME with nameUpSort false sets icon3 to ic_sort_down; any other type draws
         * nothing.
         */
        private fun refresh(type: Int) {
            binding.run {
                when (type) {
                    MemberSortResultData.TYPE_DEFAULT -> if (!defaultUpSort) icon1.setImageResource(
                        R.drawable.ic_sort_down
                    )
                    else icon1.setImageResource(
                        R.drawable.ic_sort_up
                    )
                    MemberSortResultData.TYPE_NAME -> if (!nameUpSort) icon3.setImageResource(
                        R.drawable.ic_sort_down
                    )
                    else icon3.setImageResource(R.drawable.ic_sort_up)
                    MemberSortResultData.TYPE_JOB_TITLE -> if (!jobTitleUpSort) icon4.setImageResource(
                        R.drawable.ic_sort_down
                    )
                    else icon4.setImageResource(R.drawable.ic_sort_up)
                    MemberSortResultData.TYPE_LEVEL -> if (!levelUpSort) icon2.setImageResource(
                        R.drawable.ic_sort_down
                    )
                    else icon2.setImageResource(R.drawable.ic_sort_up)

                }
            }
        }
    }
}
