package app.utils

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Runs [block] unless [owner] is gone: a finishing or destroyed activity, or a fragment that is no
 * longer added to its activity.
 */
fun unless(owner: Any?, block: () -> Unit) {
    val gone = when (owner) {
        is Activity -> owner.isFinishing || owner.isDestroyed
        is Fragment -> !owner.isAdded || owner.activity == null
        else -> owner == null
    }
    if (!gone) block()
}
