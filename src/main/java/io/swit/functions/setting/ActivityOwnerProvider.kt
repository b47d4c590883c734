package io.swit.functions.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the hosting activity as the [ViewModelStoreOwner] for shared view models.
 */
class ActivityOwnerProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {
  /**
   * Throws if the fragment is detached or the activity is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
