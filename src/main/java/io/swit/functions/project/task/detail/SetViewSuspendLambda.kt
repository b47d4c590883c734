package io.swit.functions.project.task.detail

import io.swit.R
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomSheetMenu
import utils.collectWithLifecycle
import io.swit.base.database.model.Company
import io.swit.base.database.model.UserTask

/**
 * Loads the current company and, once it is there, shows the task detail
 * BottomSheetMenu for the given task.
 *
 * @receiver TaskDetailFragment the menu is shown from.
 * @param task UserTask handed to the menu binder.
 */
internal fun TaskDetailFragment.setViewSuspendLambda(task: UserTask) {
    // The company lookup runs suspended; the menu is built only in the callback, after the result
    // arrives.
    collectWithLifecycle(
        this,
        suspend { getCompanyViewModel().getCompanyByKeyID(Company.getCompanyKeyID()) },
        {
            // A null company means no menu is shown at all.
            it?.let { company ->
                BottomSheetMenu(
                    requireContext(),
                    R.layout.task_detail_menu,
                    view?.findViewById<ConstraintLayout>(R.id.mainActivity_container),
                    TaskDetailMenuBinder(
                        task,
                        this,
                        company,
                    ),
                )
            }
        },
    )
}
