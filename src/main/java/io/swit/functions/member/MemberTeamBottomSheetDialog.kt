/*
 * Shows a searchable team picker in a bottom sheet and reports the chosen team to the caller. The
 * nested dialog fragment observes a view model shared with the activity. Its team list feeds the
 * adapter and the empty state. Its filter result marks that team checked, sends it as JSON under
 * the "teamSelect" fragment result, dismisses and reloads with a cleared query. Row clicks, the
 * search box and the switch all call back into that view model, while searchQuery and
 * switchChecked hold the fragment's own state.
 */
package io.swit.functions.member

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult

import ui.adapters.TeamAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import com.google.gson.Gson
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.Company
import io.swit.base.database.model.TeamInCompany
import io.swit.databinding.ContentMemverTeamBinding
import io.swit.viewmodels.TeamInCompanyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.binding.SearchViewListener
import app.utils.onClick

/**
 * The outer sheet hosts the mobile_navigation graph, and the nested fragment below is the picker
 * content shown inside it.
 */
class MemberTeamBottomSheetDialog : NavigationBottomSheetDialog(R.navigation.mobile_navigation) {
    class TeamBottomSheetDialog : BaseDestinationDialogFragment<ContentMemverTeamBinding>(BindingInflateFunction, EmptyDestinationCallback), ViewHolderBindListener {
        /**
         * Created on first access with the query value at that moment; later assignments to
         * searchQuery do not reach the adapter through this argument.
         */
        internal val adapter by lazy { TeamAdapter(this, searchQuery) }
        /**
         * Koin scopes this view model to the host activity, so other screens see the same team and
         * filter state.
         */
        private val viewModel: TeamInCompanyViewModel by sharedViewModel()
        internal var searchQuery: String = ""
        internal var switchChecked = false
        /**
         * The subtitle is rewritten on every call, empty or not, so it always shows the current
         * query. A true flag shows only the empty view and hides the switch, the company title and
         * the list.
         */
        internal fun updateEmptyState(isEmpty: Boolean) {
            binding.emptyView.isVisible = isEmpty
            binding.subtitle.text = getString(R.string.no_result_for_search_text, searchQuery)
            binding.switchLay.isVisible = !isEmpty
            binding.companyTitleLay.isVisible = !isEmpty
            binding.teamRecycler.isVisible = !isEmpty
        }

        /**
         * With reset the query is cleared before the trigger, so the view model reloads the
         * unfiltered tree. updateTeamSelect is passed through unchanged.
         */
        internal fun loadTeams(reset: Boolean = false, updateTeamSelect: Boolean = false) {
            if (reset)
                searchQuery = ""
            viewModel.teamTriggerLiveData(searchQuery, updateTeamSelect)
        }

        /**
         * Re-posts the current filter result team, if one exists, so it carries the new switch
         * state. If no filter result exists, only the flag is stored.
         */
        private fun onSwitchCheckedChanged(isChecked: Boolean) {
            switchChecked = isChecked
            viewModel.teamFilterResultLiveData.value?.team?.let {
                viewModel.postFilterResultTeam(it, switchChecked)
            }
        }

        /**
         * Closing this content also dismisses the hosting bottom sheet, so the sheet does not stay
         * open empty.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            parentBottomSheet?.dismiss()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            viewModel.teamLiveData.observe(viewLifecycleOwner) {
                // The view model hands over the team tree already built (roots with their subTeams).
                adapter.submitList(it)
                updateEmptyState(it.isEmpty())
            }

            viewModel.teamFilterResultLiveData.observe(viewLifecycleOwner) {
                it?.team?.let { team ->
                    // Marks the posted team as the checked one (it was posted unchecked) and clears the rest.
                    viewModel.updateTeam(isIgnoreCheck = false, item = team) {}
                    // The team is serialised with Gson because the result bundle carries it as a
                    // string under "teamID".
                    setFragmentResult("teamSelect", bundleOf(Pair("teamID", Gson().toJson(team))))
                    dismiss()
                    // Runs after dismiss and only calls the view model, which clears the query for
                    // the next opening.
                    loadTeams(true, true)
                }
            }

            binding.run {
                toggle.setOnCheckedChangeListener { _, isChecked ->
                    onSwitchCheckedChanged(isChecked)
                }
                searchView.setBackAllow(false)
                searchView.setSearchViewListener(object : SearchViewListener {
                    override fun onTextSubmitted(text: CharSequence) {
                        searchQuery = text.toString()
                        loadTeams(updateTeamSelect = true)
                    }

                    override fun onCloseRequested() {
                        searchQuery = ""
                        loadTeams(updateTeamSelect = true)
                    }

                    override fun onTextChanged(text: CharSequence) {
                    }

                    override fun setExpanded(expanded: Boolean) {
                    }
                })
                title.text = Company.getCompanyName()
                // With no animator, each resubmitted list redraws its rows without change
                // animations.
                teamRecycler.itemAnimator = null
                teamRecycler.adapter = adapter
                beckIv.onClick {
                    dismiss()
                }
            }
        }

        /**
         * Only TeamSearchViewHolder rows with a TeamInCompany item are handled, and other holders
         * or items are left untouched. Listeners are set again on every bind, replacing the
         * previous item's.
         */
        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
            when (holder) {
                is TeamAdapter.TeamSearchViewHolder -> {
                    if (_item is TeamInCompany) {
                        val iv = holder.itemView.findViewById<ImageView>(R.id.arrow_image)

                        holder.itemView.findViewById<TextView>(R.id.title_tv).setTextColor(
                            holder.itemView.context.getColor(
                                if (_item.isCheck == true) {
                                    R.color.primary
                                } else {
                                    R.color.titleText
                                }
                            )
                        )

                        // The arrow only expands or collapses the row; the check state is
                        // ignored, so the selection stays unchanged.
                        iv.onClick {
                            viewModel.updateTeam(isIgnoreOpen = false, item = _item) {
                                loadTeams()
                            }
                        }

                        holder.itemView.findViewById<View>(R.id.select_lay).onClick {
                            // Tapping the team that is already checked closes the sheet without
                            // posting a new result.
                            if (_item.isCheck == true) {
                                this.parentBottomSheet?.dismiss()
                            } else {
                                viewModel.postFilterResultTeam(_item, switchChecked)
                                // The "ALL" entry clears every team selection instead of updating one team
                                if (_item.teamID == "ALL") {
                                    viewModel.updateAllTeamCheckFalse {
                                        this.parentBottomSheet?.dismiss()
                                    }
                                } else
                                    viewModel.updateTeam(isIgnoreCheck = false, item = _item) {
                                        // defaultFlag is 0, so the dismiss is queued on the main
                                        // looper rather than run inside the update callback.
                                        Handler(Looper.getMainLooper()).postDelayed(
                                            { this.parentBottomSheet?.dismiss() },
                                            defaultFlag.toLong()
                                        )
                                    }
                            }
                        }

                        with(holder.itemView.findViewById<ImageView>(R.id.arrow_image)) {
                            // The down arrow needs both children and isOpen true. For example,
                            // isOpen true with an empty subTeams list still shows the right arrow.
                            if (!_item.subTeams.isNullOrEmpty() && _item.isOpen == true) {
                                setImageResource(R.drawable.arrow_down)
                            } else {
                                setImageResource(R.drawable.arrow_right)
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Used as the dismiss delay in milliseconds.
             */
            const val defaultFlag = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes this sheet's own arguments on as its navigation arguments, or null when none were
     * set.
     */
    override fun getNavArgs(): Bundle? {
        return this.arguments
    }
}
