/*
 * Saves the returned tag to the project tag table as ProjectTag(tagID, tagData), then reports it
 * as success. The callback runs only after the insert returns.
 */
package io.swit.base.database.model

//API return 更新相關 table
class CreateTagInsert (
    private val repo: TaskRepo,
    private val data:TaskTag,
    private val callBack: (ResultState<TaskTag>) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        repo.switAppDataBase.projectTagDao().insert(ProjectTag(data.tagID, data.tagData))
        callBack(ResultState.onSuccess(data))
    }
}
