/*
 * Returns the host activity cast to ViewModelStoreOwner, throwing if the fragment is detached or
 * the activity is not an owner.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentActivityStoreOwnerGetter(private val fragment: Fragment) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
