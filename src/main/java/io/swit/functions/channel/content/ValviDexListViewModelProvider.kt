package io.swit.functions.channel.content
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.swit.viewmodels.ValviDexListViewModel
import kotlin.jvm.functions.Function0

/**
 * Resolves ValviDexListViewModel against the owner given at construction. The result is untyped, so
 * callers cast it.
 */
class ValviDexListViewModelProvider(private val owner: ViewModelStoreOwner) : Function0<Any> {
    override fun invoke(): Any =
        owner.getViewModel(ValviDexListViewModel::class, null, null)
}
