/*
 * Supplies the fragment's hosting activity as a ViewModelStoreOwner on each call, throwing if it
 * is detached.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
