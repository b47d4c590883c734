package utils

import androidx.fragment.app.Fragment

/**
 * Runs the action only while the fragment is added; a call that arrives after it was detached
 * is dropped.
 */
fun Fragment.runWhenAttached(action: () -> Unit) {
    if (isAdded) action()
}
