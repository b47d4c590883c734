/*
 * Keeps only the SimpleTask items of the incoming list and submits them to the fragment's adapter,
 * passing null when the input is null. It shows the empty view when the input is null or no
 * SimpleTask remains.
 */
package io.swit.functions.project

import android.view.View
import android.widget.LinearLayout
import io.swit.base.database.model.SimpleTask

class FilterSimpleTasksHandler(val fragment: ProjectTemplateListFragment) : (List<Any?>?) -> Unit {
    override fun invoke(p0: List<Any?>?) {
        val simpleTasks = p0?.filterIsInstance<SimpleTask>()
        // emptyView
        fragment.requireView().findViewById<LinearLayout>(2131363120).visibility = if (simpleTasks.isNullOrEmpty()) View.VISIBLE else View.GONE
        fragment.adapter.submitList(simpleTasks)
    }
}
