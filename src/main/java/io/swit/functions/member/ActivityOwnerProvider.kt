/*
 * Supplies the fragment's hosting activity, cast to a view-model store owner, each time it is
 * invoked.
 */
package io.swit.functions.member

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityOwnerProvider(private val fragment: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return (fragment.activity as ViewModelStoreOwner)
    }
}
