package io.swit.functions.main.noti

import io.swit.R
import android.os.Bundle

/**
 * Navigates to the detail destination with the given arguments.
 */
internal class ReplaceFragmentAction(
    private val activity: NotificationActivity,
    private val bundle: Bundle,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when the activity has no nav controller yet.
        activity.navController?.navigate(R.id.detailFragment, bundle, null)
    }
}
