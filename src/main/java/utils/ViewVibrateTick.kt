package utils

import android.view.View
import app.utils.onClick
import app.utils.vibrateTick

/** Click listener that gives the app's short vibration tick before running the action. */
fun View.vibrateTick(action: () -> Unit) = onClick {
    context.vibrateTick()
    action()
}
