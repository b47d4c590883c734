/*
 * Shows the pause-notification countdown for the account user and lets them cancel it or pick a
 * new time from a bottom sheet menu. initView wires both buttons and observes the account user's
 * pause info. Each emission works out the remaining milliseconds and hands them to startCountdown,
 * which replaces any running PauseNotificationCountDownTimer. setCountdownRunning switches between
 * the running and stopped look. A nonzero value set through setOverrideMillis wins over the
 * computed remainder until the cancel button resets it to zero.
 */
package io.swit.functions.setting

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomSheetMenu
import app.ui.callbacks.Toggleable
import app.utils.DateHelper
import app.utils.onClick
import app.compat.setTextColorRes
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PauseNotificationFragment : BaseFragment(), Toggleable {

    companion object {
        const val defaultValue = 0

        /**
         * Any nonzero value replaces the remainder computed on later info emissions.
         */
        fun setOverrideMillis(fragment: PauseNotificationFragment, millis: Long) {
            fragment.overrideMillis = millis
        }

        fun getAccountUserViewModel(fragment: PauseNotificationFragment): AccountUserViewModel =
            fragment.accountUserViewModel
    }

    private var overrideMillis = 0L
    override var layoutResource: Int? = R.layout.fragment_pause_notification

    private val accountUserViewModel: AccountUserViewModel by sharedViewModel()
    private var timer: PauseNotificationCountDownTimer? = null

    override fun initView() {
        super.initView()
        requireView().findViewById<SwitButton>(R.id.cancelStealth).onClick {
            // Clears the override so later emissions use the remainder derived from the stored
            // pause date.
            overrideMillis = 0L
            accountUserViewModel.putUserStatus(
                "off",
                defaultValue
            )
        }
        requireView().findViewById<SwitButton>(R.id.setTime).onClick {

            showMenu()
        }
        val info = accountUserViewModel.getPauseNotificationInfoOfAccountUser()
        info.observe(this) {
            var millis = 0L
            it?.stealthDate?.also { date ->
                if (date.isNotEmpty()) {
                    with(DateHelper) {
                        // Remaining time is start plus stealthDuration minus now; a missing or
                        // non-numeric duration counts as 0, so the remainder is zero or negative.
                        val time = date.parseDateOrNow(true)
                        millis = time.plusDuration(it?.stealthDuration?.toIntOrNull() ?: 0)
                            .time - Date().time
                        // A negative remainder, an already expired pause, is clamped to 0, so an
                        // end 5000 ms in the past gives 0; a nonzero override replaces it and is
                        // clamped the same way.
                        millis = maxOf(0L, if (overrideMillis != 0L) overrideMillis else millis)
                    }
                }
            }
            // Null info leaves millis at 0. An empty or missing duration counts as continual: no
            // timer runs and the text shows 00:00:00.
            startCountdown(millis, it?.stealthDuration.isNullOrEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer so it stops ticking once the view is gone.
        timer?.cancel()
    }

    private fun showMenu() {
        BottomSheetMenu(
            requireContext(),
            R.layout.pause_notification_menu,
            requireView().findViewById<ConstraintLayout>(R.id.pauseNotificationContainer),
            PauseNotificationDialogSetup(this)
        ).build()
            .show()
    }

    private fun startCountdown(millisInFuture: Long, continually: Boolean) {
        // The remainder goes to the timer inside a LongRef, so the timer holds the holder object.
        val duration = Ref.LongRef()
        duration.element = millisInFuture
        // A running timer is replaced; the new one starts one tick shorter
        if (timer != null) {
            if (millisInFuture > 0)
                // For example, 60000 becomes 59000; a zero remainder stays 0.
                duration.element = millisInFuture - 1000L
            timer?.cancel()
        }
        // Continual mode keeps no timer, after any old one has been cancelled, and shows the
        // stopped state.
        if (continually) {
            timer = null
            setCountdownRunning(false)
        } else {
            timer = PauseNotificationCountDownTimer(duration, this)
            setCountdownRunning(true)
            timer?.start()
        }

    }

    /**
     * Lookups go through view?, so a call after the view is destroyed changes nothing.
     */
    fun setCountdownRunning(running: Boolean) {
        if (!running)
            view?.findViewById<TextView>(R.id.timePauseText)?.text = "00:00:00"
        view?.findViewById<SwitButton>(R.id.cancelStealth)?.isEnabled = running
        view?.findViewById<TextView>(R.id.timePauseText)?.let {
            it.setTextColorRes(
                if (running) R.color.gray_light else R.color.gray_light_header
            )
        }
    }

    override val isToggled: Boolean get() {
        return true
    }

    override fun refresh() {
    }
}
