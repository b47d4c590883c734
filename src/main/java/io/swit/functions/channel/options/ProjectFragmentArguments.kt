/*
 * Returns the wrapped fragment's arguments Bundle when invoked; if the fragment has no arguments,
 * it throws IllegalStateException naming that fragment.
 */
package io.swit.functions.channel.options

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProjectFragmentArguments(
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
