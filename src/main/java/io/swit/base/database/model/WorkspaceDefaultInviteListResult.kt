package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** The channels and projects new members of a workspace join automatically (the ids AutoJoinUpdate sends). */
data class WorkspaceDefaultInviteListResult(
    @SerializedName("ch_ids") var channelIdList: ArrayList<String> = arrayListOf(),
    @SerializedName("prj_ids") var projectIdList: ArrayList<String> = arrayListOf()
)
