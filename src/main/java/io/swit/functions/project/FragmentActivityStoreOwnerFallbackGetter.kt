/*
 * Yields the fragment's host activity as a ViewModelStoreOwner; the cast throws if there is no
 * activity or it isn't an owner.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentActivityStoreOwnerFallbackGetter(private val fragment: Fragment) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
