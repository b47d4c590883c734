package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class CreateTagRequest (
    private val wsID: String,
    private val prjID: String,
    private val taskID: String,
    private val title: String
) : (BaseRepo<TaskRepo.ApiService>) -> b_2<SwitBaseResult<TaskTag>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<TaskTag>> {

        // Argument order must match TagParams: workspace, project, task, title.
        return requestAsync.apiService.createTag(tagParams = TagParams(wsID, prjID, taskID, title))
    }

}
