/*
 * Returns the fragment's activity on each call and throws TypeCastException while the fragment has
 * no activity.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment

class HostOwnerProvider(
    private val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any {
        return fragment.activity ?: throw TypeCastException(
            "null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
    }
}
