package app.filebox.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Returns the ViewModelStoreOwner of a fragment, resolved lazily from its activity.
internal class FragmentActivityOwnerProvider(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    /**
     * Throws if the fragment is detached (null activity) or the activity is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): Any {
        return fragment.activity as ViewModelStoreOwner
    }
}
