/*
 * Click handler that passes an OpenTaskDetail for the same task and target to the fragment's
 * runWhenAttached instead of launching directly.
 */
package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda
import utils.runWhenAttached

internal class OpenTaskDetailClick(private val fragment: MyTasksFragment, private val taskId: Any, private val targetId: String) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.runWhenAttached(OpenTaskDetail(fragment, taskId, targetId))
    }
}
