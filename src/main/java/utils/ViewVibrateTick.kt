package utils

import android.view.HapticFeedbackConstants
import android.view.View
import app.utils.onClick

/** Click listener that gives a short haptic tick before running the action. */
fun View.vibrateTick(action: () -> Unit) = onClick {
    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    action()
}
