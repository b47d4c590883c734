/*
 * Passes the selected workspace from a fragment result bundle to the fragment. The request key is
 * ignored.
 */
package io.swit.functions.channel.shareextfile

import android.os.Bundle
import io.swit.base.database.model.Workspace

class WorkspaceResultListener(private val fragment: ShareExternalFileFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Null if the bundle has no "ws" entry; onWorkspaceChanged gets it as is.
        val workspace = bundle.getParcelable<Workspace>("ws")
        fragment.onWorkspaceChanged(workspace)
    }
}
