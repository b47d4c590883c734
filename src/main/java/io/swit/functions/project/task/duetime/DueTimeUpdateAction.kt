/*
 * Saves a due time as a "DATE" custom field of the entity's task. Each date is formatted in UTC
 * with style 2 when a time of day is set and style 4 otherwise. A null date becomes an empty
 * string. The field content comes from the fragment's navigation arguments or a new empty one, and
 * success navigates up.
 */
package io.swit.functions.project.task.duetime

import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.ViewFlowEntity
import app.utils.DateHelper
import app.duetime.DueTimeFragmentArgs

internal class DueTimeUpdateAction(
    private val fragment: DueTimeFragment,
    private val dueTime: DueTime,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        val model = fragment.taskDetailViewModel
        val prjID = entity.prjID
        val taskID = entity.taskID

        // The format style depends on whether a time of day is set.
        val start = dueTime.startDate?.let {
            DateHelper.formatUtc(
                it,
                if (dueTime.isTime) 2
                else 4
            )
        }.orEmpty()
        val end = dueTime.endDate?.let {
            DateHelper.formatUtc(
                it,
                if (dueTime.isTime) 2
                else 4
            )
        }.orEmpty()
        // actionType and childID are sent empty; the callback leaves the due-time screen once the
        // view model invokes it.
        model.updateCustomFieldDefaultType(
            "DATE", prjID, taskID, start, end,
            DueTimeFragmentArgs.fromBundle(fragment.requireArguments()).content ?: TaskCustomFieldContent(),
            isTime = dueTime.isTime,
            actionType = "", childID = "", callback = NavigateUpAction(fragment))
    }
}
