/*
 * Opens TaskFilterActivity for the current workspace through the fragment's filterLauncher, so the
 * result comes back to that launcher.
 */
package io.swit.functions.project.task

import androidx.core.os.bundleOf
import app.intent.build
import io.swit.functions.project.task.filter.TaskFilterActivity
import kotlin.jvm.internal.Lambda

internal class LaunchTaskFilter(private val fragment: MyTasksFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val context = fragment.requireContext()
        // The bundle is nested under the "data" key, and viewFlowType is fixed at 3 here.
        val data = bundleOf(Pair("wsID", fragment.viewFlow.wsID), Pair("viewFlowType", 3), Pair<String, String>("task_filter_view_type", "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER"))
        build(context, TaskFilterActivity::class.java, Pair("data", data)).also { fragment.filterLauncher.launch(it) }
    }
}
