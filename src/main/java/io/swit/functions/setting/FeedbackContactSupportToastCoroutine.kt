/*
 * Suspend body that shows a short error toast on the fragment's activity.
 */
package io.swit.functions.setting

import android.widget.Toast
import io.swit.R

/** Coroutine body that shows an error toast, ignoring any failure. */
private class FeedbackContactSupportToastCoroutine(
    private val fragment: FeedbackContactSupportFragment
) {
    suspend fun run() {
        // requireActivity throws when the fragment is detached, and the catch swallows that, so
        // the toast is simply skipped.
        try {
            val fragActivity = fragment.requireActivity()
            Toast.makeText(
                fragActivity,
                R.string.action_run_error_desc,
                Toast.LENGTH_SHORT
            ).show()
        } catch (ignore: Exception) {
        }
    }
}
