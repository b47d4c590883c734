/*
 * Carries a channel ID, message content, a body type and an attachment list under the Gson keys
 * ch_id, content, body_type and attachments, with bodyType defaulting to json_string. It is
 * parcelled by hand: first the two nullable strings, then bodyType, then the attachment count
 * followed by each Attachment.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ChatAttachmentBody(
    @field:com.google.gson.annotations.SerializedName("ch_id")
    var chID: String? = null,
    @field:com.google.gson.annotations.SerializedName("content")
    var msg: String? = null,
    @field:com.google.gson.annotations.SerializedName("body_type")
    var bodyType: String = "json_string",
    @field:com.google.gson.annotations.SerializedName("attachments")
    var attachments: List<Attachment>,
) : Parcelable {

    /**
     * bodyType is asserted non-null. Because attachments is never null, no presence flag precedes
     * its count, and an empty list is written and read as just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Attachment>(size).apply {
                repeat(size) {
                    add(Attachment.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(chID)
        parcel.writeString(msg)
        parcel.writeString(bodyType)
        parcel.writeInt(attachments.size)
        attachments.forEach { attachment ->
            attachment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatAttachmentBody> {
        override fun createFromParcel(parcel: Parcel): ChatAttachmentBody {
            return ChatAttachmentBody(parcel)
        }

        override fun newArray(size: Int): Array<ChatAttachmentBody?> {
            return arrayOfNulls(size)
        }
    }
}
