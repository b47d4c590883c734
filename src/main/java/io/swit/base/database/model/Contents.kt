/*
 * Models one content item that Gson fills from JSON keys such as body_text and contents_id, with
 * body_blockskit read through BaseRepo.JsonObjectDeserializer into rich. It is Parcelable:
 * writeToParcel emits the attachment list, six strings and the created date, and the nested
 * Creator reads them back in exactly that order. Each attachment is handed to RoomAttachments to
 * write and to RoomAttachments.CREATOR to read.
 */
package io.swit.base.database.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class Contents(
    @SerializedName("attachments")
    val attachments: List<RoomAttachments>? = null,
    @SerializedName("body_text")
    val body: String = "",
    @SerializedName("contents_id")
    val contentsID: String = "",
    @SerializedName("contents_type")
    val contentsType: String = "",
    @SerializedName("user_id")
    val userID: String = "",
    @SerializedName("room_id")
    val roomID: String = "",
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    @SerializedName("body_blockskit")
    var rich: String = "",
    @SerializedName("created")
    var created: Date = Date()
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            // Read through this@Contents because inside run the receiver is the Parcel, and the
            // local lets the null check smart-cast.
            val listAtt = this@Contents.attachments
            if (listAtt == null) {
                // A 0 flag stands for a null list, and no size follows it, so the reader must stop
                // after the flag.
                writeInt(0)
            } else {
                // presence flag, then size, then each element
                writeInt(1)
                writeInt(listAtt.size)
                for (attachment in listAtt) {
                    // Attachments are written back to back with no per-element marker, so the
                    // reader must call RoomAttachments.CREATOR exactly size times to stay aligned.
                    attachment.writeToParcel(out, i)
                }
            }
            writeString(body)
            writeString(contentsID)
            writeString(contentsType)
            writeString(userID)
            writeString(roomID)
            writeString(rich)
            // Date is stored as a Serializable, which is why the reader casts readSerializable
            // back to Date.
            writeSerializable(created)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contents> = Creator()
    }

    class Creator : Parcelable.Creator<Contents> {

        override fun createFromParcel(`in`: Parcel): Contents {
            return Contents(
                `in`.run {
                    // This mirrors the flag. For example, flag 1 then size 2 reads two attachments
                    // before the body string, while flag 0 goes straight to the body.
                    if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<RoomAttachments>(size)
                        repeat(size) {
                            list.add(RoomAttachments.CREATOR.createFromParcel(`in`))
                        }
                        list
                    }
                },
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readSerializable() as Date
            )
        }

        override fun newArray(i: Int): Array<Contents?> {
            return arrayOfNulls(i)
        }
    }
}
