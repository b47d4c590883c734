/*
 * Returns the fragment's current activity as a ViewModelStoreOwner on each call, so calling it
 * before the fragment is attached throws.
 */
package io.swit.functions.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
