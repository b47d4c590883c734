package extensions

import androidx.fragment.app.Fragment

/**
 * Runs the action on the main thread: at once when called there, otherwise posted. Nothing runs
 * once the fragment has no activity.
 */
fun Fragment.runOnUi(action: () -> Unit) {
    activity?.runOnUiThread(action)
}
