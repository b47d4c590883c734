/*
 * Passes a received project role string to the task detail fragment's sizeExceeded.
 */
package io.swit.functions.project.task.detail

class ProjectRoleCallback(private val fragment: TaskDetailFragment) : Function1<String, Unit> {
    override fun invoke(role: String) {
        fragment.sizeExceeded(role)
    }
}
