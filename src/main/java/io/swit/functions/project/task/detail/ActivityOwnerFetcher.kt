/*
 * Returns the fragment's host activity as a ViewModelStoreOwner.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityOwnerFetcher(private val fragment: Fragment) :
    Function0<ViewModelStoreOwner> {
  /**
   * The activity is read on each call, and the cast throws while the fragment has none.
   */
  override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
