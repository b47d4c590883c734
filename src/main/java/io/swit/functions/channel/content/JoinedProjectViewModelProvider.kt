/*
 * Resolves the JoinedProjectViewModel through Koin against the owner given at construction; the
 * result is untyped, so callers must cast it.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.JoinedProjectViewModel
import kotlin.jvm.functions.Function0

// Lambda classes for ViewModelProviders
class JoinedProjectViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(JoinedProjectViewModel::class, null, null)
}
