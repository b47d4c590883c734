/*
 * Zero-argument function resolving a shared ViewFlowViewModel against the owner that the wrapped
 * factory returns when invoked.
 */
package app.filebox.navigation
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.ViewFlowViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

// Exposes ViewFlowViewModel obtained through the given owner provider.
internal class ViewFlowViewModelProvider(private val fragment: Fragment, private val factory: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Casting the factory result means it must be a ViewModelStoreOwner; any other object
        // makes the cast throw ClassCastException.
        return fragment.getSharedViewModel<ViewFlowViewModel>(owner = { factory() as ViewModelStoreOwner })
    }
}
