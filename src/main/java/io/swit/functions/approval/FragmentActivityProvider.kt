/*
 * Supplies the fragment's host activity as the ViewModelStoreOwner.
 */
package io.swit.functions.approval

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * Call this only while the fragment is attached, or the cast of a null activity throws.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
