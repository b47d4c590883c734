/*
 * Pairs an attachment Uri with a Google Drive flag, parcelled as the Uri followed by the flag as
 * an int.
 */
package io.swit.base.database.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class CommentAttachment(val uri : Uri , val isGoogleDrive : Boolean = false) : Parcelable {

    class Creator : Parcelable.Creator<CommentAttachment> {
        override fun createFromParcel(parcel: Parcel): CommentAttachment {
            // The class loader lets the parcel rebuild the Uri object, and a null Uri makes !!
            // throw.
            val uri = parcel.readParcelable<Uri>(CommentAttachment::class.java.classLoader)!!
            val isGoogleDrive = parcel.readInt() != 0
            return CommentAttachment(uri, isGoogleDrive)
        }

        override fun newArray(size: Int): Array<CommentAttachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentAttachment> = Creator()
    }

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        writeParcelable(uri, flags)
        // 1 means true and 0 false; the reader treats any nonzero value as true.
        writeInt(if (isGoogleDrive) 1 else 0)
    }

    override fun describeContents() = 0
}
