/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException that names the
 * fragment instead of returning null when none is set.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import androidx.fragment.app.Fragment

class ChannelsFragmentArguments(
  private val fragment: Fragment,
) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val args = fragment.arguments
    if (args != null) {
      return args
    }

    throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
