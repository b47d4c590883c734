/*
 * Returns the fragment's host activity as a ViewModelStoreOwner, read fresh on each call.
 */
package io.swit.functions.channel.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityGetter(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    /**
     * The cast throws while the fragment is detached, because activity is then null.
     */
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
