/*
 * Returns the fragment's activity as the owner. The cast throws if the fragment has no activity,
 * so call it only while attached.
 */
package io.swit.functions.channel.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewFlowActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
