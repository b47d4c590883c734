/*
 * Parcelable wrapper holding a mutable list of BrowseWorkspace entries.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowseWorkspaceResult(
        var test:ArrayList<BrowseWorkspace>
) : Parcelable
