package io.swit.functions.channel.chat
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ChannelInfoViewModel

/**
 * Each call goes through getViewModel with the owner, so the view model comes from that owner's store.
 */
private class ChannelInfoViewModelProvider(private val owner: ViewModelStoreOwner) : () -> ChannelInfoViewModel {
    override fun invoke(): ChannelInfoViewModel = owner.getViewModel(ChannelInfoViewModel::class, null, null)
}
