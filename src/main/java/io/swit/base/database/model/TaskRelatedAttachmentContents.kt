/*
 * Holds a list of shared attachments plus a log ID and a shared ID, mapped from JSON keys by Gson
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order: list flag and items, then logID, then sharedID.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskRelatedAttachmentContents(
    @SerializedName("attachments") var attachments: List<RoomShareAttachments>? = null,
    @SerializedName("log_id") var logID: String = "",
    @SerializedName("shared_id") var sharedID: String = ""
): Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // a leading 0 marks a null list, otherwise 1 and the size precede the items
            val list = attachments
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (item in list) {
                    // Each item uses RoomShareAttachments' own writer, which
                    // RoomShareAttachments.CREATOR reads back below.
                    item.writeToParcel(this, flags)
                }
            }
            writeString(logID)
            writeString(sharedID)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskRelatedAttachmentContents> {
        override fun createFromParcel(parcel: Parcel): TaskRelatedAttachmentContents {
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            val attachments = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RoomShareAttachments>(size).apply {
                    repeat(size) { add(RoomShareAttachments.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The two strings are read after the list, in the same order writeToParcel wrote them.
            return TaskRelatedAttachmentContents(attachments, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TaskRelatedAttachmentContents?> {
            return arrayOfNulls(size)
        }
    }
}
