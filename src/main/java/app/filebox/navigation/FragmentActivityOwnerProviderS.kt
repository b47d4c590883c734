package app.filebox.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Returns the ViewModelStoreOwner of a fragment, resolved lazily from its activity.
internal class FragmentActivityOwnerProviderS(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    /**
     * Throws if the activity is null or not a ViewModelStoreOwner.
     */
    override fun invoke(): Any {
        return fragment.activity as ViewModelStoreOwner
    }
}
