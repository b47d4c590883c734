/*
 * Koin definition that builds a CalendarTaskViewModel around the TaskRepo resolved unqualified
 * from the calling scope.
 */
package app.di

import io.swit.base.database.model.TaskRepo
import io.swit.viewmodels.CalendarTaskViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CalendarTaskViewModelDefinition:
    Scope.(ParametersHolder) -> CalendarTaskViewModel = {
    CalendarTaskViewModel(get<TaskRepo>())
}
