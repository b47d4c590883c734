package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.UserViewModel

/**
 * Returns the UserViewModel for the given owner through getViewModel.
 */
class UserViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> UserViewModel {
    override fun invoke(): UserViewModel = owner.getViewModel(UserViewModel::class, null, null)
}
