/*
 * Carries a message body for a room, with an optional parent id, properties and asset list,
 * between Android components as a Parcelable. writeToParcel sets the field order, and CREATOR
 * reads the fields back in that same order. A presence flag comes before the nested properties.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ContentBody(val room_id: String,
                       val body: String,
                       val body_type: String,
                       val parent_id: String? = "",
                       val properties: Properties? = null,
                       val assets: List<String>? = null
                       )
: Parcelable {

    override fun toString(): String {
        return "ContentBody(room_id='$room_id', body='$body', body_type='$body_type', parent_id=$parent_id, properties=$properties, asset=$assets)"
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(room_id)
        writeString(body)
        writeString(body_type)
        writeString(parent_id)
        // A 0 or 1 flag tells the reader whether Properties data follows. The reader checks this
        // flag before it hands off to Properties.CREATOR, so both sides must stay in step.
        if (properties == null){
            writeInt(0)
        }else{
            writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        writeStringList(assets)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentBody> = object : Parcelable.Creator<ContentBody> {
            override fun createFromParcel(source: Parcel): ContentBody = ContentBody(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() ==0)null else Properties.CREATOR.createFromParcel(source),
                    source.createStringArrayList()
            )
            override fun newArray(size: Int): Array<ContentBody?> = arrayOfNulls(size)
        }
    }
}
