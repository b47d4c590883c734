/*
 * Holds the workspace-selection fragment's optional Workspace argument, rebuilding it from a
 * Bundle where a missing or null entry yields null.
 */
package app.ui.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.Workspace
import java.io.Serializable

data class SelectWorkspaceFragmentArgs(
  val ws: Workspace? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectWorkspaceFragmentArgs {
      // Set before reading, so a parcelled Workspace resolves with this class's loader.
      bundle.classLoader = SelectWorkspaceFragmentArgs::class.java.classLoader
      val __ws : Workspace?
      if (bundle.containsKey("ws")) {
        // Reading goes ahead only when Workspace is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Workspace::class.java) ||
            Serializable::class.java.isAssignableFrom(Workspace::class.java)) {
          __ws = bundle.get("ws") as Workspace?
        } else {
          throw UnsupportedOperationException(Workspace::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ws = null
      }
      return SelectWorkspaceFragmentArgs(__ws)
    }
  }
}
