/*
 * Supplies the fragment's host activity as a ViewModelStoreOwner, reading it again on each call.
 */
package io.swit.functions.channel.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityGetter(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
