package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import M3.b_2

/**
 * workspaces defaults to an empty list but may still be null after parsing.
 */
@Parcelize
data class WorkspaceResult(
        @b_2("total_count")
        var totalCount: Int = 0,
        @b_2("workspaces")
        var workspaces: ArrayList<Workspace>? = arrayListOf()
): Parcelable
