/*
 * Resolves a CalendarTaskViewModel on each call from whichever store owner the supplied function
 * returns at that moment. It passes null for both remaining arguments, so the view model's scope
 * follows the chosen owner.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModel
import io.swit.viewmodels.CalendarTaskViewModel

class CalendarTaskViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> CalendarTaskViewModel {
    override fun invoke(): CalendarTaskViewModel {
        return owner().getViewModel(CalendarTaskViewModel::class, null, null)
    }
}
