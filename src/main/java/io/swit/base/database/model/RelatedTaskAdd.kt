package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// 新增関連任務
@Parcelize
data class RelatedTaskAdd(
    @SerializedName("asn_user_id")
    var asnUserID: String? = "",
    @SerializedName("col_id")
    var colID: String = "",

    @SerializedName("col_name")
    var colName: String = "",

    @SerializedName("log_id")
    var taskID: String = "",


    @SerializedName("log_title")
    var taskTitle: String = "",

    @SerializedName("prj_id")
    var prjID: String = "",
    @SerializedName("ws_id")
    var wsID: String = "",
) : Parcelable
