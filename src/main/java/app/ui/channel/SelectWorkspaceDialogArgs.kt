/*
 * Holds the workspace-selection dialog's single optional Workspace argument and rebuilds it from a
 * Bundle. A missing key gives null, and a present key may also hold null.
 */
package app.ui.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.Workspace
import java.io.Serializable

data class SelectWorkspaceDialogArgs(
  val ws: Workspace? = null
) : NavArgs {
  override fun toString(): String =
    "SelectLocationBottomSheetDialog\$SelectWorkspaceDialogArgs(ws=$ws)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectWorkspaceDialogArgs {
      bundle.classLoader = SelectWorkspaceDialogArgs::class.java.classLoader
      val __ws : Workspace?
      if (bundle.containsKey("ws")) {
        // Checked at runtime: the stored value is read only if Workspace is Parcelable or
        // Serializable; otherwise UnsupportedOperationException is thrown, even when the key
        // exists.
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
      return SelectWorkspaceDialogArgs(__ws)
    }
  }
}
