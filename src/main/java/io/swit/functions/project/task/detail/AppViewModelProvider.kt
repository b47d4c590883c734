/*
 * Wraps a fixed ViewModelStoreOwner as a no-argument function, so callers hold a factory and defer
 * the AppViewModel lookup until they invoke it.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.AppViewModel

/**
 * Resolves the AppViewModel for the given owner through getViewModel.
 */
class AppViewModelProvider(
    private val owner: ViewModelStoreOwner
) : () -> io.swit.viewmodels.AppViewModel {
    /**
     * Each invoke repeats the lookup against the same owner, with both optional arguments null.
     */
    override fun invoke(): io.swit.viewmodels.AppViewModel =
        owner.getViewModel(AppViewModel::class, null, null)
}
