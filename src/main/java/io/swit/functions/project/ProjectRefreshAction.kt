/*
 * Resets the calendar held in the shared reference, then calls ProjectCalendar.select with the
 * fragment's calendar date, in that order.
 */
package io.swit.functions.project

import io.swit.functions.project.calendar.ProjectCalendar
import kotlin.jvm.internal.Ref

internal class ProjectRefreshAction(
    private val ref: Ref.ObjectRef<ProjectCalendar>,
    private val fragment: ProjectFragment
) : () -> Unit {


    override operator fun invoke() {
        ref.element.reset()
        ProjectCalendar.select(fragment.getCalendarDate())
    }
}
