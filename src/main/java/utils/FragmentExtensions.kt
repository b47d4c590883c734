package utils

import androidx.fragment.app.Fragment

/**
 * Runs the action on the main thread, only while the fragment is added; a call that arrives after
 * it was detached is dropped. Callers on a background thread (repository callbacks) get it posted.
 */
fun Fragment.runWhenAttached(action: () -> Unit) {
    activity?.runOnUiThread { if (isAdded) action() }
}
