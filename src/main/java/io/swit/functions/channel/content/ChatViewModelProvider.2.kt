package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ChatViewModel

/**
 * Returns the ChatViewModel for the given owner through getViewModel.
 */
class ChatViewModelProvider(
    private val owner: androidx.lifecycle.ViewModelStoreOwner,
) : () -> ChatViewModel {
    override fun invoke(): ChatViewModel = owner.getViewModel(ChatViewModel::class, null, null)
}
