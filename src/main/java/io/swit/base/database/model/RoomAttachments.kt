/*
 * Holds an attachment type string and an optional list of Asset values mapped from JSON, and moves
 * them through an Android Parcel. writeToParcel and CREATOR must agree step by step: first the
 * type string, then a presence flag, then the count and each asset in list order. equals and
 * hashCode use the same two fields.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class RoomAttachments(
    @field:SerializedName("attachment_type") val attachmentType: String? = null,
    @field:SerializedName("values") val attachments: List<Asset>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomAttachments> {
        override fun createFromParcel(parcel: Parcel): RoomAttachments {
            return RoomAttachments(
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<Asset>().apply {
                    repeat(parcel.readInt()) {
                        add(Asset.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RoomAttachments?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is RoomAttachments) {
            return false
        }

        val that = other as RoomAttachments

        if (!(this.attachmentType == that.attachmentType)) {
            return false
        }

        if (!(this.attachments == that.attachments)) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {

        // Objects.hashCode gives 0 for null, so an instance with both fields null hashes to 31 * 0
        // + 0 = 0.
        var result = Objects.hashCode(attachmentType)
        result = 31 * result + Objects.hashCode(attachments)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachmentType)
        if (attachments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
