package utils

import android.view.View
import app.utils.onClick

/** Attaches [action] to taps on [view] through the app's debounced onClick; a missing view gets none. */
fun setClickAction(view: View?, action: () -> Unit) {
    view?.onClick(action)
}
