package io.swit.functions.project.task.detail

import android.view.View
import kotlinx.android.synthetic.main.fragment_task_custom_field_add.*

class ShowButtonRunnable(private val fragment: TaskCustomFieldAddFragment) : Runnable {

    // The synthetic view may be null once the fragment's view is destroyed, so the call is
    // null-safe.
    override fun run() {
        fragment.actionButton?.visibility = View.VISIBLE
    }
}
