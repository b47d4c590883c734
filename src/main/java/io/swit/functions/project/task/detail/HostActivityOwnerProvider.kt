/*
 * Supplies the fragment's hosting activity as a ViewModelStoreOwner.
 */
package io.swit.functions.project.task.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class HostActivityOwnerProvider(private val `$fragment`: Fragment) :
    Function0<ViewModelStoreOwner> {
  /**
   * Read lazily; the cast throws when the fragment is not attached.
   */
  override fun invoke(): ViewModelStoreOwner = `$fragment`.activity as ViewModelStoreOwner
}
