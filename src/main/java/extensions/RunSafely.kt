package extensions

import android.app.Activity
import androidx.fragment.app.Fragment

/** Runs the action only while the fragment is added and still has its view. */
fun Fragment.runSafely(action: () -> Unit) {
    if (isAdded && view != null) action()
}

/** Runs the action only while the activity is neither finishing nor destroyed. */
fun Activity.runSafely(action: () -> Unit) {
    if (!isFinishing && !isDestroyed) action()
}
