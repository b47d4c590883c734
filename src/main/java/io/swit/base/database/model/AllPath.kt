/*
 * Holds the identifiers that locate one piece of content: content or message, parent or channel,
 * room, workspace, project, task, approval, and the cmp and cmt ids. Gson fills it from JSON and
 * also accepts msg_id and ch_id for the first two fields. It implements Parcelable so it can be
 * passed between Android components.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllPath(
    @SerializedName("contents_id", alternate = ["msg_id"])
    var contentID: String? = "",
    @SerializedName("parent_id", alternate = ["ch_id"])
    var parentID: String? = "",
    @SerializedName("room_id")
    var roomID: String? = "",
    @SerializedName("ws_id")
    var wsID: String? = "",
    @SerializedName("prj_id")
    var prjID: String? = "",
    @SerializedName("task_id")
    var taskID: String? = "",
    @SerializedName("approval_id")
    var approvalID: String? = "",
    @SerializedName("cmp_id")
    var cmpID: String? = "",
    @SerializedName("cmt_id")
    var cmtID: String? = ""
) : Parcelable {
    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Reordering either
     * side shifts every value into the wrong field, and any value may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the Parcel layout that the Parcel constructor depends on.
        parcel.writeString(contentID)
        parcel.writeString(parentID)
        parcel.writeString(roomID)
        parcel.writeString(wsID)
        parcel.writeString(prjID)
        parcel.writeString(taskID)
        parcel.writeString(approvalID)
        parcel.writeString(cmpID)
        parcel.writeString(cmtID)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AllPath(contentID=$contentID, parentID=$parentID, " +
                "roomID=$roomID, wsID=$wsID, prjID=$prjID, taskID=$taskID, approvalID=$approvalID, cmpID=$cmpID, cmtID=$cmtID)"
    }

    /**
     * The companion is named CREATOR so that Android finds the static factory it needs to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllPath> {
        override fun createFromParcel(parcel: Parcel): AllPath {
            return AllPath(parcel)
        }

        override fun newArray(size: Int): Array<AllPath?> {
            return arrayOfNulls(size)
        }
    }

}
