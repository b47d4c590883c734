package io.swit.functions.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the workspace notification setting screens: the domain of the workspace, passed as
 * "wsDomain"; a missing key gives an empty domain.
 */
data class WorkspaceArgs(val wsDomain: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceArgs = WorkspaceArgs(bundle.getString("wsDomain") ?: "")
    }
}
