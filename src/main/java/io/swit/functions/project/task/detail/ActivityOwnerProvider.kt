/*
 * Gives the fragment's activity as a ViewModelStoreOwner whenever invoked.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityOwnerProvider(private val `$fragment`: Fragment) : Function0<ViewModelStoreOwner> {
  /**
   * The activity is resolved at call time; the cast fails if it is absent.
   */
  override fun invoke(): ViewModelStoreOwner = `$fragment`.activity as ViewModelStoreOwner
}
