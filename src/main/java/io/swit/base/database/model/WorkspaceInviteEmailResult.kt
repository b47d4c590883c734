package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Outcome of inviting a list of email addresses to a workspace. */
data class WorkspaceInviteEmailResult(
    @SerializedName("success_cnt") var successCnt: Int = 0,
    @SerializedName("skip_cnt") var skipCnt: Int = 0,
    @SerializedName("fail_cnt") var failCnt: Int = 0,
    @SerializedName("success_array") var successArray: ArrayList<String> = arrayListOf()
)
