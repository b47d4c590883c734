/*
 * Zero-argument function that asks the wrapped owner for a ValviDexListViewModel through
 * getViewModel on each invoke, so the lookup waits until a caller invokes it.
 */
package app.filebox.navigation
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.swit.viewmodels.ValviDexListViewModel
import kotlin.jvm.internal.Lambda

// Lazily resolves the ValviDexListViewModel bound to the given owner.
internal class ValviDexListViewModelProvider(private val owner: ViewModelStoreOwner) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return owner.getViewModel(ValviDexListViewModel::class, null, null)
    }
}
