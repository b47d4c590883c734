package io.swit.functions.project.task.detail

import app.adapter.TaskBucketsAdapter2
import kotlin.jvm.internal.Lambda
import app.nav.args.SubmitListRunnable2

/**
 * Submits the received list to the adapter on the UI thread.
 */
internal class OverviewListUiDispatcher(
    private val fragment: OverviewInTaskDetailFragment,
    private val callback: TaskBucketsAdapter2
) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        // The list may arrive off the main thread, so submission is posted to the UI thread.
        fragment.requireActivity().runOnUiThread(SubmitListRunnable2(callback, it))
    }
}
