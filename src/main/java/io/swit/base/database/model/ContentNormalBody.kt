/*
 * Pairs a room id with a contents id and carries them as a Parcelable. Both are written and read
 * back as two strings in the same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ContentNormalBody(val room_id: String, val contents_id: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(room_id)
        writeString(contents_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentNormalBody> = object : Parcelable.Creator<ContentNormalBody> {
            // Both reads use !!, so a parcel must hold two non-null strings, room id first and
            // then contents id.
            override fun createFromParcel(source: Parcel): ContentNormalBody = ContentNormalBody(
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<ContentNormalBody?> = arrayOfNulls(size)
        }
    }
}
