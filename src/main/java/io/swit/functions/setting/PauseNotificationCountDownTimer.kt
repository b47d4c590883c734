/*
 * Counts down from the LongRef's value at construction in one-second ticks, showing the remaining
 * time, and tells the fragment when it ends.
 */
package io.swit.functions.setting

import android.os.CountDownTimer
import android.widget.TextView
import io.swit.R
import kotlin.jvm.internal.Ref

/**
 * Countdown timer for pause notification state.
 */
class PauseNotificationCountDownTimer(
    set_tms: Ref.LongRef,
    private val fragment: PauseNotificationFragment
) : CountDownTimer(set_tms.element, 1000L) {
    override fun onTick(millis: Long) {
        // Splits the remaining time into hours, minutes and seconds. For example, 3,725,000 ms is
        // 3725 s, which shows as 01:02:05.
        val timeInSeconds = millis / 1000
        val hours = timeInSeconds / 3600
        val remainingGet = timeInSeconds % 3600
        val minutes = remainingGet / 60
        val seconds = remainingGet % 60
        // A destroyed view gives null here, so that tick skips the update.
        fragment.view?.findViewById<TextView>(R.id.set_time)?.let {
            it.text = String.format(
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        }
    }

    override fun onFinish() {
        fragment.setCountdownRunning(false)
    }
}
