/*
 * Supplies a ChatViewModel on each call from the owner fixed at construction, passing null for
 * both optional arguments.
 */
package io.swit.functions.channel.chat
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChatViewModel

class ChatOwnerProvider(private val owner: ViewModelStoreOwner) : () -> ChatViewModel {
    override fun invoke(): ChatViewModel =
        owner.getViewModel(ChatViewModel::class, null, null)
}
