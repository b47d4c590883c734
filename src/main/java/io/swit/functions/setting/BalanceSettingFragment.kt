/*
 * Shows a notification setting's daily schedule and its per-day weekly toggles, and saves every
 * change through a NotiSettingViewModel scoped to the activity. initView takes the setting from
 * the navigation arguments and stores it in a field. The checkbox handlers change that object in
 * place, redraw the screen with updateDailyUi and then save it. updateDailyUi also fills blank
 * start and end times with defaults, and it ends by redrawing the weekly toggles, so each redraw
 * covers both sections. The two time pickers open on the stored start or end time.
 */
package io.swit.functions.setting
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import androidx.navigation.NavArgsLazy

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.callbacks.Toggleable
import app.compat.setTextColorRes
import app.filebox.navigation.BalanceSettingFragmentArgs
import app.filebox.navigation.BalanceSettingClickListener
import app.util.CompatUtils
import app.utils.DateHelper
import app.utils.onClick
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import androidx.fragment.app.DialogFragment
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.database.model.NotiSetting
import io.swit.viewmodels.NotiSettingViewModel
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class BalanceSettingFragment : BaseFragment(), Toggleable {

    /**
     * The getter throws IllegalStateException when the fragment has no arguments, so this fragment
     * must be opened with a BalanceSettingFragmentArgs bundle.
     */
    private val viewModelDelegate: NavArgsLazy<BalanceSettingFragmentArgs> =
        NavArgsLazy(BalanceSettingFragmentArgs::class, ArgumentsGetter(this))

    override var layoutResource: Int? = R.layout.fragment_settings_set_daily_balance

    /**
     * Built on first access by ViewModelCreator with the hosting activity as ViewModelStoreOwner,
     * so fragments of the same activity that ask Koin for a shared NotiSettingViewModel get the
     * same instance.
     */
    private val notiSettingViewModel: NotiSettingViewModel by lazy(ViewModelCreator(this,
        ActivityStoreOwnerGetter(this)))

    /**
     * Null until initView reads the arguments. While it is null, updateDailyUi draws nothing and
     * the toggle handlers save nothing.
     */
    private var setting: NotiSetting? = null

    override fun initView() {
        super.initView()
        // The argument object is kept by reference, and the handlers below change this same
        // instance.
        setting = viewModelDelegate.value.setting
        updateDailyUi()
        requireView().findViewById<SwitCheckBox>(R.id.setting_daily_balance_checkbox)
            .setOnClickListener { onDailyToggle() }
        requireView().findViewById<TextView>(R.id.dailyFromTime).onClick {
            val calendar = Calendar.getInstance()
            // The picker opens at the hour and minute of the stored start time.
            calendar.setTime(parseTimeString(setting?.dailyScheduleStart))
            TimePickerDialog().let { picker ->
                picker.initialize(
                    FragmentResultAdapter(this),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    0, true
                )
                // An hour step of 1 and a minute step of 30 allow only :00 and :30, for example
                // 21:00 or 21:30.
                picker.setTimeInterval(1, 30)
                picker.setThemeDark(true)
                picker.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Switflow_Timepicker_Dark)
                picker.show(
                    requireActivity().supportFragmentManager,
                    "Timepickerdialog"
                )
            }
        }
        requireView().findViewById<TextView>(R.id.dailyToTime).onClick {
            val calendar = Calendar.getInstance()
            // Same dialog setup as the start picker, but it opens at the stored end time.
            calendar.setTime(parseTimeString(setting?.dailyScheduleEnd))
            TimePickerDialog().let { picker ->
                picker.initialize(
                    FragmentCallbackAdapter(this, 0),
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    0, true
                )
                picker.setTimeInterval(1, 30)
                picker.setThemeDark(true)
                picker.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Switflow_Timepicker_Dark)
                picker.show(
                    requireActivity().supportFragmentManager,
                    "Timepickerdialog"
                )
            }
        }
    }

    /**
     * A null time becomes an empty string before it goes to DateHelper.parseDateOrNow. Callers use
     * only the hour and minute of the Date it returns.
     */
    private fun parseTimeString(scheduleStart: String?): Date {
        return DateHelper
            .parseDateOrNow(scheduleStart ?: "", false)
    }

    /**
     * Redraws the whole screen from the current setting. The enable flag drives checked state,
     * visibility of the schedule block, and the enabled state and colors of the time labels and
     * icons.
     */
    private fun updateDailyUi() {
        setting?.let {
            requireView().findViewById<SwitCheckBox>(R.id.setting_daily_balance_checkbox)
                .setChecked(it.dailyScheduleEnable)
            requireView().findViewById<ConstraintLayout>(R.id.scheduleInfomation)
                .isVisible = it.dailyScheduleEnable

            // Each referenced id that resolves to a TextView is enabled or disabled and restyled
            // to match the flag. Ids that are not found are skipped by the safe call.
            for (id in requireView().findViewById<Group>(R.id.dailySettingTxtTLay).referencedIds) {
                view?.findViewById<TextView>(id)?.let {
                    it.isEnabled = setting!!.dailyScheduleEnable
                    it.setTextColorRes(if (setting!!.dailyScheduleEnable) R.color.dark_text else R.color.dark_secondaryText)
                    it.setBackgroundResource(if (setting!!.dailyScheduleEnable) R.drawable.bg_dark_enabled_edittext else R.drawable.bg_edittext_at)
                }
            }
            // Icons are tinted dark_text when the schedule is enabled and dark_secondaryText when
            // it is off.
            for (id in requireView().findViewById<Group>(R.id.dailySettingIcTLay).referencedIds) {
                view?.findViewById<ImageView>(id)?.let {
                    it.isEnabled = setting!!.dailyScheduleEnable
                    it.imageTintList =
                        if (setting!!.dailyScheduleEnable) ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.dark_text)
                        )
                        else ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                            R.color.dark_secondaryText))
                }
            }
            // Blank or null times are replaced in the setting object itself, not only on screen,
            // so the next saveDailySetting stores 21:00 and 8:00.
            if (it.dailyScheduleStart.isNullOrBlank()) {
                it.dailyScheduleStart = "21:00"
            }

            if (it.dailyScheduleEnd.isNullOrBlank()) {
                it.dailyScheduleEnd = "8:00"
            }
            requireView().findViewById<TextView>(R.id.dailyFromTime).text =
                DateHelper
                    .formatDate(requireContext(),
                        1,
                        parseTimeString(it.dailyScheduleStart))
            requireView().findViewById<TextView>(R.id.dailyToTime).text =
                DateHelper
                    .formatDate(requireContext(),
                        1,
                        parseTimeString(it.dailyScheduleEnd))
            // The weekly toggles are redrawn on every daily redraw, so both sections always
            // reflect the same setting.
            updateWeeklyUi(setting!!)
        }
    }

    /**
     * Order matters here: the new checkbox state is copied into the setting first, then the screen
     * is redrawn (which may fill default times), and only then is the setting saved.
     */
    internal fun onDailyToggle() {
        setting?.dailyScheduleEnable = requireView().findViewById<SwitCheckBox>(R.id.setting_daily_balance_checkbox).isChecked
        updateDailyUi()
        setting?.let {
            notiSettingViewModel.saveDailySetting(it)
        }
    }

    /**
     * Does not read the checkbox. It redraws and saves whatever the setting already holds,
     * including defaults filled in by updateDailyUi.
     */
    internal fun refreshDailySetting() {
        updateDailyUi()
        setting?.let {
            notiSettingViewModel.saveDailySetting(it)
        }
    }


    internal fun getSetting(): NotiSetting? {
        return setting
    }

    // weekly setting
    private fun updateWeeklyUi(setting: NotiSetting) {
        // i walks holidaySetting.values in the order of the group's referenced ids. That order
        // must match the day order, and a group with more ids than values throws
        // ArrayIndexOutOfBoundsException.
        var i = 0
        for (id in requireView().findViewById<Group>(R.id.weeklySettingLay).referencedIds) {
            // A fresh holder per toggle lets the listener and onWeeklyToggle read the same array
            // that was current when this redraw ran.
            val values = Ref.ObjectRef<Array<Boolean>>()
            values.element = setting.holidaySetting.values
            // The toggle is looked up in the activity's view hierarchy rather than in this
            // fragment's view.
            val weeklyToggle: SwitCheckBox = requireActivity().findViewById(id)
            weeklyToggle.setChecked(values.element[i])
            // Listeners are replaced on each redraw, so each one carries the latest setting and
            // array.
            weeklyToggle.setOnClickListener(BalanceSettingClickListener(setting, i, values, this))
            i++
        }
    }

    /**
     * Flips one day and saves. For example, if values[2] is true, setValues(2, false) is called.
     * The screen is then redrawn before the fragment's own setting field is saved.
     */
    internal fun onWeeklyToggle(setting: NotiSetting, position: Int, values: Ref.ObjectRef<Array<Boolean>>) {
        setting.holidaySetting.setValues(position, !values.element[position])
        updateWeeklyUi(setting)
        updateDailyUi()
        this.setting?.let {
            notiSettingViewModel.saveWeeklySetting(it)
        }
    }

    /**
     * Supplies the argument Bundle to NavArgsLazy.
     */
    private class ArgumentsGetter(private val fragment: Fragment) : Function0<Bundle> {
        override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    /**
     * Lazy initializer that resolves the view model through Koin with the owner returned by
     * ownerGetter.
     */
    private class ViewModelCreator(
        private val fragment: Fragment,
        private val ownerGetter: Function0<ViewModelStoreOwner>,
    ) : Function0<NotiSettingViewModel> {
        override fun invoke(): NotiSettingViewModel =
            fragment.getSharedViewModel<NotiSettingViewModel>(owner = { ownerGetter() })
    }

    /**
     * Fails with an exception if the fragment has no activity or if the activity is not a
     * ViewModelStoreOwner.
     */
    private class ActivityStoreOwnerGetter(private val fragment: Fragment) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner =
            fragment.activity as ViewModelStoreOwner
    }

    override fun refresh() {
    }

    override val isToggled: Boolean get() {
        return true
    }
}
