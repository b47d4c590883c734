package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View

class ShowButtonRunnable(private val fragment: TaskCustomFieldAddFragment) : Runnable {

    // The synthetic view may be null once the fragment's view is destroyed, so the call is
    // null-safe.
    override fun run() {
        fragment.actionButton?.visibility = View.VISIBLE
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_custom_field_add
private val androidx.fragment.app.Fragment.actionButton get() = view?.findViewById<android.widget.Button>(R.id.actionButton)
