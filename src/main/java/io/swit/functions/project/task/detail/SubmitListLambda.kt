/*
 * Wraps a task status adapter as a list callback, usable wherever a plain function is expected.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskStatusAdapter
import io.swit.base.database.model.SimpleTaskStatusWithID

internal class SubmitListLambda(private val adapter: TaskStatusAdapter) : (List<SimpleTaskStatusWithID>) -> Unit {
    override fun invoke(list: List<SimpleTaskStatusWithID>) {
        // Passes the list straight to the adapter.
        adapter.submitList(list)
    }
}
