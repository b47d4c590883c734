/*
 * Yields the host activity of the fragment as a ViewModelStoreOwner, for activity-scoped view
 * models.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityOwnerForUserViewModel(private val fragment: Fragment):() -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Fails with an exception when the fragment is detached and activity is null.
        return fragment.activity as ViewModelStoreOwner
    }
}
