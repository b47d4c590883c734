/*
 * Zero-argument function returning the UserViewModel shared through the owner the wrapped factory
 * yields.
 */
package app.filebox.navigation
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.fragment.app.Fragment
import io.swit.viewmodels.UserViewModel
import kotlin.jvm.internal.Lambda
import app.util.CompatUtils

// Exposes UserViewModel obtained through the given owner provider.
internal class UserViewModelProvider(private val fragment: Fragment, private val factory: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The factory result is cast to ViewModelStoreOwner, so it must return one or the cast
        // throws ClassCastException.
        return fragment.getSharedViewModel<UserViewModel>(owner = { factory() as ViewModelStoreOwner })
    }
}
