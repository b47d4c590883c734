package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ChannelViewModel

/**
 * Returns the ChannelViewModel for the given owner through getViewModel.
 */
class ChannelViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> ChannelViewModel {
    override fun invoke(): ChannelViewModel = owner.getViewModel(ChannelViewModel::class, null, null)
}
