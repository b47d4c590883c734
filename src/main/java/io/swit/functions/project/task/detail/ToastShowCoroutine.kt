package io.swit.functions.project.task.detail

import android.widget.Toast
import io.swit.R

/**
 * Shows a short toast on the hosting activity.
 */
internal fun TaskDetailFragment.showToast(): Toast {
    // Throws if the fragment is not attached to an activity.
    val taskDetailActivity = requireActivity()
    // Returns the toast that is already showing.
    return Toast.makeText(
        taskDetailActivity,
        R.string.toast_select_project,
        Toast.LENGTH_SHORT
    ).apply { show() }
}
