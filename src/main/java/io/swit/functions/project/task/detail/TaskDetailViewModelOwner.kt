/*
 * Returns the fragment's activity as the store owner on each call; the fragment must be attached
 * at that time.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class TaskDetailViewModelOwner(
        private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
            fragment.activity as ViewModelStoreOwner
}
