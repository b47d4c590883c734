/*
 * Pairs a content Uri with a flag marking whether it comes from Google Drive, so that the pair can
 * be passed through a Parcel.
 */
package io.swit.base.database.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChatAttachment(
    val uri: Uri,
    val isGoogleDrive: Boolean = false,
) : Parcelable {
    /**
     * The Uri is read with this class's loader and asserted non-null. The flag travels as an int,
     * where nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChatAttachment::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(if (isGoogleDrive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatAttachment> {
        override fun createFromParcel(parcel: Parcel): ChatAttachment {
            return ChatAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ChatAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
