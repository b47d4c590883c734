/*
 * Holds navigation arguments built from a Bundle that carries one workspace id string.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of CopyChecklistOptionsFragment; an absent key gets the empty default.
 */
data class CopyChecklistOptionsFragmentArgs(
  val workspaceId: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CopyChecklistOptionsFragmentArgs {
      bundle.setClassLoader(CopyChecklistOptionsFragmentArgs::class.java.classLoader)
      // A missing or null workspaceId becomes the empty string.
      return CopyChecklistOptionsFragmentArgs(bundle.getString("workspaceId") ?: "")
    }
  }
}
