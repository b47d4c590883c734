/*
 * Zero-argument function returning the AssetViewModel shared through the owner that the wrapped
 * factory yields.
 */
package app.filebox.navigation
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.AssetViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

// Exposes AssetViewModel obtained through the given owner provider.
internal class AssetViewModelProvider(private val fragment: Fragment, private val factory: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The factory result is cast to ViewModelStoreOwner, so the factory must return one or the
        // cast throws ClassCastException.
        return fragment.getSharedViewModel<AssetViewModel>(owner = { factory() as ViewModelStoreOwner })
    }
}
