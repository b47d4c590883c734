package utils

import android.app.Activity

/**
 * Runs the action only while the activity is alive; a call that arrives once it is finishing or
 * destroyed is dropped.
 */
fun Activity.runOnActivity(action: () -> Unit) {
    if (!isFinishing && !isDestroyed) action()
}
