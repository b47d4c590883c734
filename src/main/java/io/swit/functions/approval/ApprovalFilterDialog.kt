/*
 * Edits the approval list filter in a bottom sheet whose pages are fragments of one navigation
 * graph. The overview page keeps the filter being edited as a parcel in its own arguments and
 * rewrites it on each switch change. The status, date and calendar pages read their starting
 * values from their arguments, and the date pages answer through fragment results before
 * navigating up; the template and team lists answer on every tap. The setup of each page is an
 * object without state that is passed to BaseDestinationFragment. Values that several listeners
 * change are locals or adapter fields shared by the closures: the status list, the date holders
 * and the selected pairs.
 */
package io.swit.functions.approval

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.approval.ui.TeamPairAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.DetailBinding
import app.databinding.ListPanelBinding2
import app.databinding.RangeDatePickerBinding
import app.databinding.SelectionOptionsBinding
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.customviews.SwitRangeDatePicker
import io.swit.base.database.model.DueTime
import io.swit.databinding.SheetApprovalFilterStatusBinding
import io.swit.viewmodels.ApprovalListFilterData
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import java.text.DateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Filter sheet of the approval lists (nav_sheet_approval_filter). Its arguments hold the current
 * filter under "data"; "Apply" answers "approvalFilter" with the edited filter to the fragment
 * manager it was shown with.
 */
class ApprovalFilterDialog : NavigationBottomSheetDialog(R.navigation.nav_sheet_approval_filter) {

    override fun getNavArgs(): Bundle? = arguments

    /**
     * The filter overview: the two switches (bookmarked, unread comments) and the status,
     * template, request team and date rows, each opening its own page.
     */
    class FilterFragment : BaseDestinationFragment<DetailBinding>(DetailBinding::inflate, FilterSetup) {

        /**
         * Keeps no state of its own: everything the page edits is read from and written back to
         * the page's arguments under KEY_DATA.
         */
        object FilterSetup : (BaseDestinationFragment<DetailBinding>) -> Unit {
            override fun invoke(fragment: BaseDestinationFragment<DetailBinding>) {
                val binding = fragment.binding
                // The view is filled before the switch listeners exist, so setting isChecked here
                // does not trigger a save.
                refreshFilterView(getFilterData(fragment), fragment)
                // Each toggle reads a fresh copy of the filter, changes one flag and stores the
                // whole copy back, so the other fields keep their last saved values.
                binding.switchOne.setOnCheckedChangeListener { _, checked ->
                    saveFilterData(fragment, getFilterData(fragment).apply { isOnlyBookmark = checked })
                }
                binding.switchTwo.setOnCheckedChangeListener { _, checked ->
                    saveFilterData(fragment, getFilterData(fragment).apply { isOnlyUnreadComment = checked })
                }
                // Each row click builds a new handler around the page instead of reusing one.
                binding.primaryText.setOnClickListener { FilterStatusNavigation(fragment).invoke() }
                binding.secondaryText.setOnClickListener { CategoryFilterLauncher(fragment).invoke() }
                binding.valueText.setOnClickListener { RequestTeamFilterLauncher(fragment).invoke() }
                binding.detailText.setOnClickListener { OpenApprovalFilterAction(fragment).invoke() }
                binding.footerText.setOnClickListener { ApprovalFilterResetLambda(fragment).invoke() }
                binding.actionButton.setOnClickListener { SendFilterResultAction(fragment).invoke() }
            }

            /** A copy of the filter being edited (kept in the page's arguments), or an empty one. */
            fun getFilterData(fragment: BaseDestinationFragment<DetailBinding>): ApprovalListFilterData =
                fragment.arguments?.getParcelable<ApprovalListFilterData>(KEY_DATA)?.copy() ?: ApprovalListFilterData()

            /**
             * Creates and attaches an empty Bundle when the page has no arguments, so a save never
             * needs existing arguments.
             */
            fun saveFilterData(fragment: BaseDestinationFragment<DetailBinding>, data: ApprovalListFilterData) {
                val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
                arguments.putParcelable(KEY_DATA, data)
            }

            fun refreshFilterView(data: ApprovalListFilterData, fragment: BaseDestinationFragment<DetailBinding>) {
                val binding = fragment.binding
                val context = fragment.requireContext()
                binding.switchOne.isChecked = data.isOnlyBookmark
                binding.switchTwo.isChecked = data.isOnlyUnreadComment
                // Status codes without an entry in STATUS_NAMES are dropped. For example, [2, 5]
                // shows only the approved label, and an empty result falls back to the plain
                // "status" text.
                binding.primaryText.text = data.statusList.mapNotNull { STATUS_NAMES[it] }.joinToString { context.getString(it) }
                    .ifEmpty { context.getString(R.string.status) }
                binding.secondaryText.text = data.categoryIdNameList.joinToString { it.second }.ifEmpty { context.getString(R.string.template) }
                // Unlike the rows above, an empty team list leaves this row blank rather than
                // showing a placeholder.
                binding.valueText.text = data.requestTeamIdNameList.joinToString { it.second }
                // A range with only one end keeps the separator. A start without an end reads
                // "<start> ~ ", and an end without a start reads " ~ <end>".
                binding.detailText.text = if (data.startDate == null && data.endDate == null) {
                    context.getString(R.string.date)
                } else {
                    "${data.startDate?.let(::formatDate).orEmpty()} ~ ${data.endDate?.let(::formatDate).orEmpty()}"
                }
            }
        }

        companion object {
            /**
             * Lets code outside the setup object read the page's filter copy the same way.
             */
            fun getFilterData(fragment: BaseDestinationFragment<DetailBinding>): ApprovalListFilterData = FilterSetup.getFilterData(fragment)
        }
    }

    /** Statuses 1 (in progress), 2 (approved) and 3 (rejected); "Apply" answers "approvalFilterStatus". */
    class StatusFragment : BaseDestinationFragment<SheetApprovalFilterStatusBinding>(SheetApprovalFilterStatusBinding::inflate, StatusSetup) {

        object StatusSetup : (BaseDestinationFragment<SheetApprovalFilterStatusBinding>) -> Unit {
            override fun invoke(fragment: BaseDestinationFragment<SheetApprovalFilterStatusBinding>) {
                // A mutable copy shared by all three checkbox handlers and the Done button; a
                // missing argument starts it empty.
                val selected = fragment.arguments?.getIntegerArrayList("approvalFilterStatus")?.toMutableList() ?: mutableListOf()
                val binding = fragment.binding
                // The boxes are checked before the listeners are attached, so the initial state
                // does not pass through the handlers.
                binding.statusInProgress.isChecked = 1 in selected
                binding.statusApproved.isChecked = 2 in selected
                binding.statusRejected.isChecked = 3 in selected
                // The anko listener runs as a coroutine, so this is its scope. Each change hands
                // the shared list to a new handler object, with buttonView asserted non-null.
                binding.statusInProgress.onCheckedChange { buttonView, isChecked -> ApplyStatusFilterOption1(selected, fragment).invoke(this, buttonView!!, isChecked) }
                binding.statusApproved.onCheckedChange { buttonView, isChecked -> ApplyStatusFilterOption2(selected, fragment).invoke(this, buttonView!!, isChecked) }
                binding.statusRejected.onCheckedChange { buttonView, isChecked -> ApplyStatusFilterOption3(selected, fragment).invoke(this, buttonView!!, isChecked) }
                // Sends a sorted copy, so the click order does not matter: toggling 3 and then 1
                // still gives [1, 3].
                binding.statusDone.setOnClickListener { ApprovalFilterNavigation(fragment, ArrayList(selected.sorted())).invoke() }
            }

            /**
             * Removing before adding keeps at most one copy of a status. With [1, 3], checking 3
             * again gives [1, 3], and unchecking 1 gives [3].
             */
            fun onStatusToggled(selectedStatuses: MutableList<Int>, fragment: BaseDestinationFragment<SheetApprovalFilterStatusBinding>, status: Int, isChecked: Boolean) {
                selectedStatuses.remove(status)
                if (isChecked) {
                    selectedStatuses.add(status)
                }
            }
        }
    }

    /** Date presets: all, a range from the calendar, the last year, month or week. */
    class DateFragment : BaseDestinationFragment<SelectionOptionsBinding>(
        { inflater, parent, attach -> SelectionOptionsBinding.inflate(inflater, parent!!, attach) }, DateSetup
    ) {

        object DateSetup : (BaseDestinationFragment<SelectionOptionsBinding>) -> Unit {
            override fun invoke(fragment: BaseDestinationFragment<SelectionOptionsBinding>) {
                val binding = fragment.binding
                // A mutable holder lets the click actions built below change the range that later
                // actions and the result read.
                val startDate = Ref.ObjectRef<Date?>().apply { element = fragment.arguments?.getSerializable("approvalFilterStartDate") as? Date }
                val endDate = Ref.ObjectRef<Date?>().apply { element = fragment.arguments?.getSerializable("approvalFilterEndDate") as? Date }
                // Any saved range, even one that came from a preset, opens with the calendar
                // option checked; only a range with no start and no end checks optionX.
                checkDateOption(fragment, if (startDate.element == null && endDate.element == null) binding.optionX.id else binding.optionTwo.id)
                // These are the same holder objects seen with a non-null type; element stays null
                // when no date is set.
                @Suppress("UNCHECKED_CAST")
                val start = startDate as Ref.ObjectRef<Date>
                @Suppress("UNCHECKED_CAST")
                val end = endDate as Ref.ObjectRef<Date>
                binding.optionX.setOnClickListener { ApprovalFilterClearAction(fragment, start, end).invoke() }
                binding.optionTwo.setOnClickListener { ApprovalFilterCalendarAction(fragment, start, end).invoke() }
                binding.optionThree.setOnClickListener { ApprovalDateFilterLastYear(fragment, startDate, endDate).invoke() }
                binding.optionFour.setOnClickListener { ApprovalDateFilterLastMonth(fragment, startDate, endDate).invoke() }
                binding.optionFive.setOnClickListener { ApprovalDateFilterLastWeek(fragment, startDate, endDate).invoke() }
            }

            /**
             * Works as a radio group: only the option with a matching id stays checked, and an id
             * that matches none clears all five.
             */
            fun checkDateOption(fragment: BaseDestinationFragment<SelectionOptionsBinding>, id: Int) {
                val binding = fragment.binding
                listOf(binding.optionX, binding.optionTwo, binding.optionThree, binding.optionFour, binding.optionFive)
                    .forEach { it.isChecked = it.id == id }
            }

            /** Answers "approvalFilterDate" with the range and goes back to the filter. */
            fun applyAndClose(fragment: BaseDestinationFragment<SelectionOptionsBinding>, startDate: Ref.ObjectRef<out Date?>, endDate: Ref.ObjectRef<out Date?>) {
                // Null ends go into the bundle as null values. The result is set before
                // navigateUp, so it is already waiting when the filter page comes back.
                fragment.setFragmentResult(
                    "approvalFilterDate",
                    bundleOf("approvalFilterStartDate" to startDate.element, "approvalFilterEndDate" to endDate.element)
                )
                fragment.findNavController().navigateUp()
            }
        }
    }

    /** A free range on the calendar; the start and end fields choose which end a tap sets. */
    class CalendarFragment : BaseDestinationFragment<RangeDatePickerBinding>(RangeDatePickerBinding::inflate, DateRangePicker) {

        object DateRangePicker : (BaseDestinationFragment<RangeDatePickerBinding>) -> Unit {
            override fun invoke(fragment: BaseDestinationFragment<RangeDatePickerBinding>) {
                val binding = fragment.binding
                // The start and end are kept in holders because the picker callbacks and the clear
                // actions all change them after setup.
                val startDate = Ref.ObjectRef<Date?>().apply { element = fragment.arguments?.getSerializable("approvalFilterStartDate") as? Date }
                val endDate = Ref.ObjectRef<Date?>().apply { element = fragment.arguments?.getSerializable("approvalFilterEndDate") as? Date }
                binding.datePicker.setCalendar(DueTime(startDate.element, endDate.element))
                binding.datePicker.setOnRangeCalendarClickListener(object : SwitRangeDatePicker.OnRangeCalendarClickListener {
                    // A single tap moves only the start and leaves any end in place.
                    override fun onSingleDateSelected(date: Date) {
                        startDate.element = date
                        refreshDateTexts(startDate, fragment, endDate)
                    }

                    // Either end of the picked range may be null, and both holders take whatever
                    // the picker reports.
                    override fun onRangeSelected(startDate2: Date?, endDate2: Date?) {
                        startDate.element = startDate2
                        endDate.element = endDate2
                        refreshDateTexts(startDate, fragment, endDate)
                    }
                })
                binding.secondInput.setOnClickListener { ApprovalFilterResetAction(fragment).invoke() }
                binding.inputText.setOnClickListener { CalendarResetAction(fragment).invoke() }
                binding.firstImage.setOnClickListener { CalendarClearAction(fragment, startDate, endDate).invoke() }
                binding.secondImage.setOnClickListener { ClearDueDateAction(fragment, endDate, startDate).invoke() }
                // Answers "approvalFilterCalendar" with both ends (null where unset), under the
                // same keys the date page reads.
                binding.submitButton.setOnClickListener {
                    fragment.setFragmentResult(
                        "approvalFilterCalendar",
                        bundleOf("approvalFilterStartDate" to startDate.element, "approvalFilterEndDate" to endDate.element)
                    )
                    fragment.findNavController().navigateUp()
                }
                // The page opens with the start field active, and the field texts are then filled
                // from the incoming range.
                applyFocusedField(fragment, true)
                refreshDateTexts(startDate, fragment, endDate)
            }

            /** Taps set the start (true) or the end (false) of the range. */
            fun applyFocusedField(fragment: BaseDestinationFragment<RangeDatePickerBinding>, isStart: Boolean) {
                // secondInput is the start field and inputText the end field, and exactly one of
                // the two is marked selected to show which end a tap will set.
                fragment.binding.datePicker.setFocusMode(isStart)
                fragment.binding.secondInput.isSelected = isStart
                fragment.binding.inputText.isSelected = !isStart
            }

            fun refreshDateTexts(startDate: Ref.ObjectRef<Date?>, fragment: BaseDestinationFragment<RangeDatePickerBinding>, endDate: Ref.ObjectRef<Date?>) {
                // An unset end shows an empty field instead of a placeholder.
                fragment.binding.secondInput.setText(startDate.element?.let(::formatDate).orEmpty())
                fragment.binding.inputText.setText(endDate.element?.let(::formatDate).orEmpty())
            }
        }

        /** The same calls as [DateRangePicker], under the name the date-field actions use. */
        object CalendarSetup {
            /**
             * Accepts any binding subtype and forwards to DateRangePicker after an unchecked cast
             * to the base binding type.
             */
            fun <T : RangeDatePickerBinding> applyFocusedField(fragment: BaseDestinationFragment<T>, isStart: Boolean) {
                @Suppress("UNCHECKED_CAST")
                DateRangePicker.applyFocusedField(fragment as BaseDestinationFragment<RangeDatePickerBinding>, isStart)
            }

            fun refreshDateTexts(startDate: Ref.ObjectRef<Date?>, fragment: BaseDestinationFragment<RangeDatePickerBinding>, endDate: Ref.ObjectRef<Date?>) {
                DateRangePicker.refreshDateTexts(startDate, fragment, endDate)
            }
        }
    }

    /** The approval templates to filter by; each change answers "approvalFilterTemplate". */
    class TemplateFragment : BaseDestinationFragment<ListPanelBinding2>(ListPanelBinding2::inflate, {}) {

        // Resolved through Koin the first time it is read.
        private val approvalViewModel: ApprovalViewModel by viewModel()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.titleView.setText(R.string.template)
            // Its selection starts from this page's argument under "approvalFilterTemplate", and
            // it answers under the same key.
            val adapter = PairSelectionAdapter(this, "approvalFilterTemplate")
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter.listAdapter
            binding.imageView.setOnClickListener { findNavController().navigateUp() }
            // Observing with viewLifecycleOwner stops the updates once the view is destroyed. A
            // null id or name becomes an empty string in the pair.
            approvalViewModel.getAllTemplateIdNameList().observe(viewLifecycleOwner) { templates ->
                adapter.listAdapter.submitList(templates.map { Pair(it.id.orEmpty(), it.name.orEmpty()) })
            }
        }
    }

    /** The teams whose requests are shown; each change answers "approvalFilterRequestTeam". */
    class RequestTeamFragment : BaseDestinationFragment<ListPanelBinding2>(ListPanelBinding2::inflate, {}) {

        private val approvalViewModel: ApprovalViewModel by viewModel()

        private val teamInCompanyViewModel: TeamInCompanyViewModel by viewModel()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val adapter = PairSelectionAdapter(this, "approvalFilterRequestTeam")
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter.listAdapter
            binding.imageView.setOnClickListener { findNavController().navigateUp() }
            // Scoped to the view's lifecycle, so the work is cancelled when the view goes away.
            // The team id is fetched on the IO dispatcher.
            viewLifecycleOwner.lifecycleScope.launch {
                val teamIDs = withContext(Dispatchers.IO) { teamInCompanyViewModel.getCurrentTeamID() }
                // Whatever thread the callback comes on, view.post queues the list submission on
                // the view's UI thread.
                approvalViewModel.getReferrerTeamList(teamIDs) { teams ->
                    view.post { adapter.listAdapter.submitList(teams) }
                }
            }
        }
    }

    /**
     * Id/name rows that toggle on tap; the selection starts from the page's argument under
     * [requestKey] and each change answers [requestKey] with the selected pairs under "data".
     */
    private class PairSelectionAdapter(private val fragment: BaseDestinationFragment<*>, private val requestKey: String) : ViewHolderBindListener {

        /**
         * The adapter is handed this object as its bind listener, so every row it binds comes back
         * through onViewHolderBind.
         */
        val listAdapter = TeamPairAdapter(this)

        /**
         * Entries that are not pairs are dropped, and each second is turned into a string. For
         * example, Pair("t1", 5) becomes ("t1", "5"), and a null second becomes "null".
         */
        private val selected: MutableList<Pair<*, String>> =
            (fragment.arguments?.get(requestKey) as? List<*>).orEmpty().filterIsInstance<Pair<*, *>>()
                .map { Pair(it.first, it.second.toString()) }.toMutableList()

        /**
         * Rows whose data is not a pair are left unbound.
         */
        override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
            val pair = data as? Pair<*, *> ?: return
            // Selection is matched on the id alone, so a row whose name differs from the stored
            // one still shows as selected.
            viewHolder.itemView.isSelected = selected.any { it.first == pair.first }
            viewHolder.itemView.setOnClickListener {
                // A successful removeAll means the row was selected, so the tap deselects it;
                // otherwise the pair is added. With [("a", "A")], tapping a empties the list, and
                // tapping b adds ("b", …).
                if (!selected.removeAll { it.first == pair.first }) {
                    selected.add(Pair(pair.first, pair.second.toString()))
                }
                it.isSelected = selected.any { item -> item.first == pair.first }
                // Every tap sends the whole current selection as a new ArrayList, so later taps do
                // not change a bundle already sent.
                fragment.setFragmentResult(requestKey, bundleOf("data" to ArrayList(selected)))
            }
        }
    }

    companion object {
        /**
         * The key under which the overview page stores the filter parcel in its arguments.
         */
        private const val KEY_DATA = "data"

        /**
         * Only codes 1, 2 and 3 have labels; the overview silently omits any other code.
         */
        private val STATUS_NAMES = mapOf(1 to R.string.in_progress, 2 to R.string.approval_chip_approved, 3 to R.string.approval_chip_rejected)

        /**
         * Uses the medium date style of the default locale, shared by the overview row and the
         * calendar fields.
         */
        private fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
    }
}
