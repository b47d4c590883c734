/*
 * Opens task detail for one task through the fragment's taskDetailLauncher, passing the fixed
 * string mytask as both the project ID and the callFrom value.
 */
package io.swit.functions.project.task

import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import app.dialog.ViewFlow

internal class OpenTaskDetail(private val fragment: MyTasksFragment, private val taskId: Any, private val targetId: String) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ViewFlow.startTaskDetail(fragment.taskDetailLauncher, bundleOf(Pair("taskID", taskId), Pair("prjID", "mytask"), Pair<String, String>("targetID", targetId), Pair<String, String>("callFrom", "mytask")))
    }
}
