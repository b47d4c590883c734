/*
 * Supplies a CalendarTaskViewModel on demand by asking the stored owner through getViewModel,
 * passing null for both trailing arguments.
 */
package io.swit.functions.project

import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CalendarTaskViewModel
import kotlin.jvm.internal.Lambda

class CalendarTaskViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<CalendarTaskViewModel>(0),
    () -> CalendarTaskViewModel {

    override fun invoke(): CalendarTaskViewModel {
        return owner.getViewModel(CalendarTaskViewModel::class, null, null)
    }
}
