/*
 * Zero-argument function that hands back the AssetViewModel shared via the owner produced by the
 * wrapped factory.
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
internal class AssetViewModelProviderL(private val fragment: Fragment, private val factory: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Casting the factory result means it must be a ViewModelStoreOwner; any other object
        // makes the cast throw ClassCastException.
        return fragment.getSharedViewModel<AssetViewModel>(owner = { factory() as ViewModelStoreOwner })
    }
}
