/*
 * Parcelable Gson model for a workspace list response, holding the reported total count and the
 * workspaces.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkspaceResult(
        @SerializedName("total_count")
        var totalCount: Int = 0,
        @SerializedName("workspaces")
        var workspaces: ArrayList<Workspace>? = arrayListOf()
): Parcelable
