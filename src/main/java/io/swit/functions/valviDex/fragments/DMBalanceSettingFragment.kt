/*
 * Shows and edits one user's push setting for a mode that has an on/off switch and start and end
 * times, using a view model shared with the host activity. initView observes that view model. Each
 * result replaces the local pushSetting and redraws the views through updateViews. A change from
 * the switch or either time picker first updates pushSetting in place, then toggleAllNoti sends
 * the whole setting back. The views must already exist when initView runs, because every
 * findViewById result is force-unwrapped.
 */
package io.swit.functions.valviDex.fragments

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.database.model.UserNotiSetting
import io.swit.base.database.model.UserPushSetting
import io.swit.common.interfaces.ScreenView
import app.ui.callbacks.StringSupplier
import app.utils.DateHelper
import app.utils.onClick
import io.swit.viewmodels.UserNotiSettingViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DMBalanceSettingFragment : BaseFragment(), ErrorHandler, ScreenView, StringSupplier {
    override var layoutResource: Int? = R.layout.fragment_dm_balance_setting
    // Shared with the host activity
    private val viewModelLazy = sharedViewModel<UserNotiSettingViewModel>()

    /**
     * This is the working copy that the handlers change. It holds a default UserPushSetting until
     * the first result arrives.
     */
    private var pushSetting: UserPushSetting = UserPushSetting()

    private fun getNotiViewModel() = viewModelLazy.value

    override fun initView() {
        super.initView()
        getNotiViewModel().liveData.observeResult(this) {
            // A null result or null pushSettingResult resets to a fresh default, so earlier local
            // edits are dropped.
            pushSetting = it?.pushSettingResult ?: UserPushSetting()
            updateViews()
        }

        view?.findViewById<CompoundButton>(R.id.dmBalanceSet)!!.setOnCheckedChangeListener { _, b ->
            if (pushSetting.wlbModeChecked == b) return@setOnCheckedChangeListener
            // Thanks to the guard above, only a real change from the user is stored and sent.
            pushSetting.wlbModeChecked = b
            toggleAllNoti()
        }

        view?.findViewById<View>(R.id.dmBalanceStartText)!!.onClick {
            Calendar.getInstance().apply {
                // parseTime keeps only hours and minutes, so the Calendar's date part is of no use
                // and only HOUR_OF_DAY and MINUTE are read from it.
                time = parseTime(pushSetting.wlbModeFrom)
            }.let { time ->
                TimePickerDialog.newInstance(
                    { _, hourOfDay, minute, _ ->
                        pushSetting.wlbModeFrom = "$hourOfDay:$minute"
                        // The time is stored without padding, so 7:05 becomes "7:5". parseTime
                        // still reads that back as 07:05.
                        toggleAllNoti()
                    },
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE),
                    true
                )
            }.apply {
                // This sets an hour step of 1 and a minute step of 30, so the start time can only
                // end in :00 or :30.
                setTimeInterval(1, 30)
                setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }.also {
                it.show(requireActivity().supportFragmentManager, "TimePickerDialog")
            }
        }

        view?.findViewById<View>(R.id.dmBalanceEndText)!!.onClick {
            Calendar.getInstance().apply {
                time = parseTime(pushSetting.wlbModeTo)
            }.let { time ->
                TimePickerDialog.newInstance(
                    { _, hourOfDay, minute, _ ->
                        pushSetting.wlbModeTo = "$hourOfDay:$minute"
                        toggleAllNoti()
                    },
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE),
                    true
                )
            }.apply {
                // No interval is set here, so any minute can be picked for the end time.
                setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }.also {
                it.show(requireActivity().supportFragmentManager, "TimePickerDialog")
            }
        }

        // Errors from the shared view model are routed to this fragment's onError overloads.
        observeErrors(getNotiViewModel().errorHandlerLiveData, this)
    }

    private fun updateViews() {
        // Falls back to 21:00 when no time is set
        if (pushSetting.wlbModeFrom.isBlank()) {
            pushSetting.wlbModeFrom = "21:00"
        }
        if (pushSetting.wlbModeTo.isBlank()) {
            pushSetting.wlbModeTo = "21:00"
        }
        // Setting isChecked here fires the dmBalanceSet listener whenever the stored value differs
        // from the switch; the listener returns early because the value is already stored.
        view?.findViewById<SwitchCompat>(R.id.dmBalanceSet)!!
            .isChecked = pushSetting.wlbModeChecked
        // The block is visible only while the switch is off.
        view?.findViewById<View>(R.id.dmBalanceBlock)!!.isVisible =
            !pushSetting.wlbModeChecked
        view?.findViewById<TextView>(R.id.dmBalanceStartTime)!!.text =
            DateHelper.formatDate(
                requireContext(),
                1,
                parseTime(pushSetting.wlbModeFrom), false
            )
        view?.findViewById<TextView>(R.id.dmBalanceEndTime)!!.text =
            DateHelper.formatDate(
                requireContext(),
                1,
                parseTime(pushSetting.wlbModeTo), false
            )
    }

    /**
     * Each change sends the full pushSetting wrapped in a new UserNotiSetting, not just the field
     * that changed.
     */
    private fun toggleAllNoti() = getNotiViewModel().toggleAllNotiCheck(
        UserNotiSetting(pushSettingResult = pushSetting),
        3
    )

    /**
     * New data comes back through the liveData observer registered in initView.
     */
    override fun refresh() = getNotiViewModel().refreshLiveData()

    override fun onError(code: Int, message: String?, data: Any?) = handleErrorCode(code)

    override fun onError(t: Throwable) {
        // A Throwable with a null message shows nothing. Any other shows the same fixed text,
        // never the message itself.
        t.message?.let {
            Toast.makeText(
                this@DMBalanceSettingFragment.requireActivity(),
                "pls check your networks or later try (\uc784\uc2dc) ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override val text2: String get() = getString(R.string.ps_noti_lb)
    fun isToolbarVisible(): Boolean = true

    /**
     * The result's date part is the epoch day in the default time zone, so only the time of day
     * matters.
     */
    private fun parseTime(time: String?): Date {
        return SimpleDateFormat("HH:mm").parse(time)
    }
}
