package io.swit.functions.project.task.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskDetailOverViewCategory

/**
 * Loads the company and the task; unless the task is missing or a template, submits the
 * sub task items to the sub task adapter while the fragment is at least STARTED.
 */
internal class OverviewSubTaskLoader(
    private val fragment: OverviewInTaskDetailFragment,
    private val items: List<Any>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val company = fragment.companyViewModel
            .getCompanyByKeyID(Company.getCompanyKeyID())
        // A missing task ends loading without submitting anything.
        val task = fragment.taskDetailViewModel.getTaskByID(fragment.taskId) ?: return
        // Templates, and a missing company, get no sub task list.
        if (task.isTemplate || company == null) return

        // Constraint 36 decides whether the sub task section is shown when empty and whether
        // categories are addable.
        val hasSubTaskConstraint = company.isConstraint(StringPlaceholderUtil.constraintKey(36))

        val subTasks: List<SimpleTask> = items.filterIsInstance<SimpleTask>()

        // The block restarts each time the fragment returns to STARTED, and this call suspends
        // until the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val predicate: List<Any>? = when {
                // Without the constraint and with no sub tasks, the adapter is cleared with a null
                // list.
                !hasSubTaskConstraint && subTasks.isEmpty() -> null
                fragment.isOverviewCategoryOpen(TaskDetailOverViewCategory.TYPE_SUB_TASK) -> {
                    // Open every category and update whether it is addable.
                    items.filterIsInstance<TaskDetailOverViewCategory>().forEach {
                        it.isOpen = true
                        it.isAddable = company.isConstraint(StringPlaceholderUtil.constraintKey(36))
                    }
                    // When open, the full list, categories and sub tasks alike, is submitted.
                    items
                }
                else -> {
                    // Show only the categories, all closed.
                    items.filterIsInstance<TaskDetailOverViewCategory>().onEach {
                        it.isOpen = false
                    }
                }
            }
            // Categories are mutated in place, so the items held by the caller change as well.
            fragment.subtaskAdapter.submitList(predicate) { fragment.subtaskAdapter.notifyItemChanged(0) }
        }
    }
}
