/*
 * Resolves the CommentViewModel through Koin against the owner given at construction and returns
 * it untyped, so callers must cast it.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.CommentViewModel
import kotlin.jvm.functions.Function0

class CommentViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(CommentViewModel::class, null, null)
}
