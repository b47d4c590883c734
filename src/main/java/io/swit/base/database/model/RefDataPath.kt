/*
 * Holds the string ids that together point at one referenced item, each empty when the JSON lacks
 * it. Gson maps snake_case keys to the fields, and several fields accept more than one key.
 * writeToParcel writes all fourteen ids in declaration order, and Creator reads them back by
 * position in the same order. Adding, removing or reordering a field therefore means changing the
 * constructor, both parcel methods and toString together.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The ids that locate a referenced item; unset ids are empty.
 */
data class RefDataPath(
    @com.google.gson.annotations.SerializedName("cmp_id") var cmpID: String = "",
    @com.google.gson.annotations.SerializedName("ws_id") var wsID: String = "",
    @com.google.gson.annotations.SerializedName("ch_id") var chID: String = "",
    @com.google.gson.annotations.SerializedName("prj_id") var prjID: String = "",
    @com.google.gson.annotations.SerializedName("msg_id") var msgID: String = "",
    @com.google.gson.annotations.SerializedName(
        alternate = arrayOf("msg_cmt_id", "log_cmt_id"),
        value = "cmt_id"
    ) var cmtID: String = "",
    @com.google.gson.annotations.SerializedName(
        alternate = arrayOf("log_id"),
        value = "task_id"
    ) var taskID: String = "",
    @com.google.gson.annotations.SerializedName("contents_id") var contentsID: String = "",
    @com.google.gson.annotations.SerializedName("parent_id") var parentID: String = "",
    @com.google.gson.annotations.SerializedName("room_id") var roomID: String = "",
    @com.google.gson.annotations.SerializedName("approval_id") var approvalID: String = "",
    @com.google.gson.annotations.SerializedName(
        alternate = arrayOf("approval_cmt_id"),
        value = "approval_comment_id"
    )
    var approvalCmtID: String = "",
    @com.google.gson.annotations.SerializedName("mail_id") var mailID: String = "",
    @com.google.gson.annotations.SerializedName("okr_cmt_id") var okrCmtID: String = ""
) : Parcelable {

    class Creator : Parcelable.Creator<RefDataPath> {
        /**
         * Reads fourteen strings strictly by position, so the argument order here must mirror
         * writeToParcel. A null string read from the parcel fails at the !! with a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RefDataPath {
            return RefDataPath(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefDataPath?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefDataPath> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence is also embedded inside a RefData parcel, so any change here shifts the type
     * field that RefData reads right after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmpID)
        parcel.writeString(wsID)
        parcel.writeString(chID)
        parcel.writeString(prjID)
        parcel.writeString(msgID)
        // cmtID is written once under its own name whichever JSON key it came from (cmt_id,
        // msg_cmt_id or log_cmt_id), so the alternate keys leave no trace in the parcel.
        parcel.writeString(cmtID)
        parcel.writeString(taskID)
        parcel.writeString(contentsID)
        parcel.writeString(parentID)
        parcel.writeString(roomID)
        parcel.writeString(approvalID)
        parcel.writeString(approvalCmtID)
        parcel.writeString(mailID)
        parcel.writeString(okrCmtID)
    }

    override fun toString(): String {
        return "RefDataPath(" +
                "cmpID=$cmpID, " +
                "wsID=$wsID, " +
                "chID=$chID, " +
                "prjID=$prjID, " +
                "msgID=$msgID, " +
                "cmtID=$cmtID, " +
                "taskID=$taskID, " +
                "contentsID=$contentsID, " +
                "parentID=$parentID, " +
                "roomID=$roomID, " +
                "approvalID=$approvalID, " +
                "approvalCmtID=$approvalCmtID, " +
                "mailID=$mailID, " +
                "okrCmtID=$okrCmtID" +
                ")"
    }
}
