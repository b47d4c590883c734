package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

/**
 * Hands each view flow of the project screen to the calendar's task query, keeping its filter and date.
 */
internal class ProjectCalendarViewFlowHandler(private val fragment: ProjectInCalendarFragment) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        fragment.calendarTaskViewModel.changeViewFlow(viewFlow)
    }
}
