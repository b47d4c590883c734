/*
 * Publishes a tapped template entity to the task view model as TaskData, marked "template". Both
 * the TaskFilter and the project id come from the template view model's prjID.
 */
package io.swit.functions.project

import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.TaskData

class TemplateTaskClickHandler(val fragment: ProjectTemplateListFragment) : (ViewFlowEntity) -> Unit {
    override fun invoke(p0: ViewFlowEntity) {
        fragment.taskViewModel.objMutableLiveData.setValue(TaskData(p0, TaskFilter(fragment.templateViewModel
                .prjID), "template", false, fragment.templateViewModel.prjID))
    }
}
