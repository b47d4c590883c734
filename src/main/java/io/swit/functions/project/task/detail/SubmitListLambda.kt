package io.swit.functions.project.task.detail

import app.adapter.TaskStatusAdapter

internal class SubmitListLambda(private val adapter: TaskStatusAdapter) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // Passes the list straight to the adapter; nulls stay in it.
        adapter.submitList(list)
    }
}
