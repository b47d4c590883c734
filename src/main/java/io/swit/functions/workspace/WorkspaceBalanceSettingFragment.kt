/*
 * Lets the user turn a workspace's do-not-disturb mode on or off and pick its start and end times,
 * for the workspace domain given in the navigation args. initView observes the shared view model's
 * notification setting. Each emission replaces the local copy, and refreshView pushes that copy
 * into the checkbox, the time labels and the time block's visibility. The checkbox and both time
 * pickers change the local copy and then call saveSetting, which sends the whole setting to the
 * view model. refresh starts the load whose result reaches the observer.
 */
package io.swit.functions.workspace

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.database.model.WorkspaceNotificationSetting
import io.swit.common.interfaces.ScreenView
import app.utils.DateHelper
import app.utils.onViewClick
import io.swit.viewmodels.WorkspaceViewModel
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class WorkspaceBalanceSettingFragment : BaseFragment(), ScreenView, ErrorHandler {
    override var layoutResource: Int? = R.layout.fragment_workspace_balance_setting

    /**
     * Activity-scoped through Koin's sharedViewModel, so other fragments of the same activity see
     * the same instance.
     */
    private val viewModel: WorkspaceViewModel by sharedViewModel()
    private val args by navArgs<WorkspaceArgs>()

    /**
     * Local working copy that the listeners change in place; each LiveData emission replaces it.
     */
    private var notificationSetting =
        WorkspaceNotificationSetting()

    override fun initView() {
        super.initView()

        viewModel.notificationSettingLiveData.observeResult(this, null) {
            // A null result falls back to a fresh default object.
            notificationSetting = it ?: WorkspaceNotificationSetting()
            refreshView()
        }
        // 알림 설정
        notiLBSet.onCheckedChange { _, isChecked ->
            // refreshView sets the stored flag on the box; that is no change to save.
            if ((notificationSetting.dontdistubFlag ?: false) == isChecked) return@onCheckedChange
            // The flag is updated before saving, but saveSetting reads the Y/N value from the
            // checkbox itself and only the times from this object.
            notificationSetting.dontdistubFlag = isChecked
            saveSetting()
        }

        // 집중모드 시작시간 설정
        lbModeStartSet.onViewClick {
            val calendar = Calendar.getInstance()
            // Seeds the picker with the stored start time, parsed as HH:mm.
            calendar.time = notificationSetting.dontdistubStime!!.parseTime()

            // Times are stored without zero padding, so 9:05 is saved as "9:5", which parseTime
            // reads back as 09:05.
            val dlg = TimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
                notificationSetting.dontdistubStime = "$hour:$minute"
                saveSetting()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
            // Hour step 1 and minute step 30, so only :00 and :30 can be picked as a start time;
            // the end picker sets no interval.
            dlg.setTimeInterval(1, 30)
            dlg.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            dlg.show(
                requireActivity().supportFragmentManager,
                "Timepickerdialog"
            )
        }


        // 집중모드 종료 시간 설정
        lbModeEndSet.onViewClick {
            val calendar = Calendar.getInstance()
            calendar.time = notificationSetting.dontdistubEtime!!.parseTime()

            val dlg = TimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { _, hour, minute, _ ->
                notificationSetting.dontdistubEtime = "$hour:$minute"
                saveSetting()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
            dlg.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            dlg.show(
                requireActivity().supportFragmentManager,
                "Timepickerdialog"
            )
        }
    }

    private fun saveSetting() {
        // Sends the domain, the "dondistub" key, a null third argument, Y or N from the checkbox,
        // and both times, with an empty string in place of a null time.
        viewModel.putWorkspaceNotificationSetting(
            args.wsDomain,
            "dondistub",
            null,
            if (notiLBSet.isChecked) "Y" else "N",
            notificationSetting.dontdistubStime ?: "",
            notificationSetting.dontdistubEtime ?: ""
        )
    }

    private fun refreshView() {
        notiLBSet.isChecked = notificationSetting.dontdistubFlag ?: false
        // The time rows are hidden while the flag is true and shown otherwise.
        lbModeBlock.visibility = if (notificationSetting.dontdistubFlag == true) View.GONE else View.VISIBLE
        // While the box is unchecked, the loaded times are overwritten with 21:00 and 8:00 before
        // being displayed.
        if (!notiLBSet.isChecked) notificationSetting.dontdistubStime = "21:00"
        if (!notiLBSet.isChecked) notificationSetting.dontdistubEtime = "8:00"
        // parseTime yields a Date on the epoch day at that time of day, which DateHelper then
        // formats for the label.
        lbModeStart.text = DateHelper.formatDate(requireContext(), 1, notificationSetting.dontdistubStime!!.parseTime(), false)
        lbModeEnd.text = DateHelper.formatDate(requireContext(), 1, notificationSetting.dontdistubEtime!!.parseTime(), false)


    }





    /**
     * Builds a new SimpleDateFormat on every call, with the default locale and time zone;
     * unparseable text throws ParseException.
     */
    private fun String.parseTime() = SimpleDateFormat("HH:mm").parse(this)

    /**
     * The result arrives through notificationSettingLiveData, observed in initView.
     */
    override fun refresh() = viewModel.getWorkspaceNotificationSetting(args.wsDomain)

    override fun onError(code: Int, message: String?, data: Any?) = handleErrorCode(code)

    /**
     * A toast is shown only when the throwable carries a message.
     */
    override fun onError(t: Throwable) {
        t.message?.let {
            Toast.makeText(requireActivity(), "pls check your networks or later try (임시) ", Toast.LENGTH_SHORT).show()
        }
    }

    fun isErrorHandlingEnabled(): Boolean = true
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_workspace_balance_setting
private val androidx.fragment.app.Fragment.lbModeBlock get() = requireView().findViewById<View>(R.id.lbModeBlock)
/**
 * Each access repeats findViewById on requireView(), which throws IllegalStateException when the
 * fragment has no view.
 */
private val androidx.fragment.app.Fragment.lbModeEnd get() = requireView().findViewById<android.widget.TextView>(R.id.lbModeEnd)
private val androidx.fragment.app.Fragment.lbModeEndSet get() = requireView().findViewById<View>(R.id.lbModeEndSet)
private val androidx.fragment.app.Fragment.lbModeStart get() = requireView().findViewById<android.widget.TextView>(R.id.lbModeStart)
private val androidx.fragment.app.Fragment.lbModeStartSet get() = requireView().findViewById<View>(R.id.lbModeStartSet)
private val androidx.fragment.app.Fragment.notiLBSet get() = requireView().findViewById<android.widget.CheckBox>(R.id.notiLBSet)
