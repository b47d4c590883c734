/*
 * Looks up the host activity of the fragment and hands it back as a ViewModelStoreOwner.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityOwnerLookup(private val `$fragment`: Fragment) :
    Function0<ViewModelStoreOwner> {
  /**
   * A detached fragment has no activity, so the cast then throws.
   */
  override fun invoke(): ViewModelStoreOwner = `$fragment`.activity as ViewModelStoreOwner
}
