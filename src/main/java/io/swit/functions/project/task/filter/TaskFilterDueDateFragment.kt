/*
 * A due-date filter screen offering five choices: none, today, upcoming, past, or a picked date.
 * initView copies the saved choice from the shared view model into selectedDueDate and fills the
 * date labels. It then checks the matching radio button through checkRadioButton and gives each
 * row a click action built with this fragment and, for two of them, a fixed date. Every view
 * lookup goes through requireView, so these methods work only while the fragment's view exists.
 */
package io.swit.functions.project.task.filter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.viewmodels.TaskFilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.DateHelper
import app.utils.onClick
import java.util.Calendar
import java.util.Date

class TaskFilterDueDateFragment : BaseFragment(), Toggleable, StringSupplier {

    override var layoutResource: Int? = R.layout.task_filter_due_date_fragment
    /**
     * Pairs a type tag, one of the five strings matched in initView, with a date; checkRadioButton
     * reads the tag to decide whether the custom-date label keeps its text.
     */
    internal var selectedDueDate: Pair<String, Date> = Pair("TYPE_NONE", Date())

    /**
     * Works as a hand-made radio group: each of the five buttons is checked only when its id
     * equals the given button's id, so passing any other view unchecks all five. The custom-date
     * label goes back to the default prompt unless the current tag is "TYPE_SET".
     */
    internal fun checkRadioButton(button: SwitRadioButton) {
        if (selectedDueDate.first != "TYPE_SET") {
            this.requireView().findViewById<TextView>(R.id.select_date_of_choice).text =
                this.getString(R.string.note_reminder_single_date_create)
        }
        this.requireView().findViewById<SwitRadioButton>(R.id.allRb).isChecked =
            (button.id == this.requireView().findViewById<SwitRadioButton>(R.id.allRb).id)
        this.requireView().findViewById<SwitRadioButton>(R.id.todayRb).isChecked =
            (button.id == this.requireView().findViewById<SwitRadioButton>(R.id.todayRb).id)
        this.requireView().findViewById<SwitRadioButton>(R.id.upcomingRb).isChecked =
            (button.id == this.requireView().findViewById<SwitRadioButton>(R.id.upcomingRb).id)
        this.requireView().findViewById<SwitRadioButton>(R.id.pastRb).isChecked =
            (button.id == this.requireView().findViewById<SwitRadioButton>(R.id.pastRb).id)
        this.requireView().findViewById<SwitRadioButton>(R.id.setDateRb).isChecked =
            (button.id == this.requireView().findViewById<SwitRadioButton>(R.id.setDateRb).id)

    }

    override fun initView() {
        super.initView()
        // From here the local copy and the view model hold the same pair, so checkRadioButton and
        // the when below see the same tag.
        this.selectedDueDate = viewModel.selectedDueDate
        val today = Calendar.getInstance().time
        // Adds one calendar day, which rolls over month and year ends; for example, the last day
        // of a month becomes the 1st of the next month.
        val upcoming = Calendar.getInstance().apply {
            time = today
            add(Calendar.DAY_OF_YEAR, 1)
        }.time

        // Derived from the same today instant as upcoming, so the three labels describe
        // consecutive days.
        val past = Calendar.getInstance().apply {
            time = today
            add(Calendar.DAY_OF_YEAR, -1)
        }.time

        this.requireView().findViewById<TextView>(R.id.today).apply {
            text = DateHelper.formatDate(this@TaskFilterDueDateFragment.requireContext(), 9, today)
        }
        this.requireView().findViewById<TextView>(R.id.upcoming).apply {
            text = DateHelper.formatDate(this@TaskFilterDueDateFragment.requireContext(), 9,
                upcoming) + " " + this@TaskFilterDueDateFragment.getString(R.string.cardstack_title_today_and_upcoming)
        }

        this.requireView().findViewById<TextView>(R.id.past).apply {
            text = this@TaskFilterDueDateFragment.getString(R.string.cardstack_title_today_and_upcoming) + " " + DateHelper.formatDate(this@TaskFilterDueDateFragment.requireContext(), 9,
                past)
        }
        this.requireView().findViewById<TextView>(R.id.select_date_of_choice).text =
            this.getString(R.string.note_reminder_single_date_create)
        // A tag outside these five strings matches no branch, leaving every button unchecked and
        // the label showing the prompt.
        when (viewModel.selectedDueDate.first) {
            "TYPE_NONE" -> {
                this.checkRadioButton(this.requireView().findViewById<SwitRadioButton>(R.id.allRb))
            }
            "TYPE_TODAY" -> {
                this.checkRadioButton(this.requireView().findViewById<SwitRadioButton>(R.id.todayRb))
            }
            "TYPE_UPCOMING" -> {
                this.checkRadioButton(this.requireView().findViewById<SwitRadioButton>(R.id.upcomingRb))
            }
            "TYPE_PAST" -> {
                this.checkRadioButton(this.requireView().findViewById<SwitRadioButton>(R.id.pastRb))
            }
            "TYPE_SET" -> {
                // The stored date is written before checkRadioButton runs, and survives it because
                // selectedDueDate.first is also "TYPE_SET" here.
                this.requireView().findViewById<TextView>(R.id.select_date_of_choice).text =
                    DateHelper.formatDate(this@TaskFilterDueDateFragment.requireContext(),
                12, viewModel.selectedDueDate.second)
                this.checkRadioButton(this.requireView().findViewById<SwitRadioButton>(R.id.setDateRb))
            }
        }
        //buttons onclick
        this.requireView().findViewById<ConstraintLayout>(R.id.allLay).onClick(SelectNoDueDateAction(this))
        this.requireView().findViewById<ConstraintLayout>(R.id.todayLay).onClick(SelectTodayDueDateAction(this))
        // The upcoming and past dates are fixed when initView runs, so a screen left open past
        // midnight still uses the earlier days.
        this.requireView().findViewById<ConstraintLayout>(R.id.upcomingLay).onClick(SelectUpcomingDueDateAction(this, upcoming))
        this.requireView().findViewById<ConstraintLayout>(R.id.pastLay).onClick(SelectPastDueDateAction(this, past))
        this.requireView().findViewById<ConstraintLayout>(R.id.setDateLay).onClick(ShowDueDatePickerAction(this))
        this.requireView().findViewById<SwitButton>(R.id.clearBtn).onClick(ClearDueDateAction(this))
        this.requireView().findViewById<SwitButton>(R.id.saveBtn).onClick(ApplyDueDateAction(this))
    }

    /**
     * Supplies the localized due-date title for StringSupplier.
     */
    override val text2: String get() {
        return this.getString(R.string.mob_due_date)
    }

    override val isToggled: Boolean
        get() = true

    override fun refresh() {
    }


    // Shared with the hosting activity
    internal val viewModel: TaskFilterViewModel by sharedViewModel()

}
