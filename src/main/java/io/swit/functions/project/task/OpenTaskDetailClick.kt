package io.swit.functions.project.task

import kotlin.jvm.internal.Lambda
import utils.runWhenAttached

/**
 * Defers opening task detail through runInFragment rather than calling it directly.
 */
internal class OpenTaskDetailClick(private val fragment: MyTasksFragment, private val taskId: Any, private val targetId: String) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val f = fragment
        f.runWhenAttached(OpenTaskDetail(f, taskId, targetId))
    }
}
