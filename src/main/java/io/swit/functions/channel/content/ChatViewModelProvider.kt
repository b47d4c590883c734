/*
 * Resolves the ChatViewModel through Koin against the owner given at construction and returns it
 * untyped, so callers must cast it.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ChatViewModel
import kotlin.jvm.functions.Function0

class ChatViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(ChatViewModel::class, null, null)
}
