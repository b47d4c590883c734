/*
 * Selectable, parcelable file type record. Its code doubles as the selection id, and writing to
 * and reading from a Parcel use the same fixed field order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import app.select.base.SelectAdapter

data class FileType(
        var text: String = "",
        var thumbnail: Int = 0,
        var code: String = "",
        var bg: Int
): SelectAdapter.SelectableItem, Parcelable {
    /**
     * The id that SelectAdapter sees is code, so items sharing a code share an id.
     */
    override val id: String get() = code
    companion object CREATOR : Parcelable.Creator<FileType> {
        /**
         * Reads text, thumbnail, code and bg in the order writeToParcel writes them; a null string
         * read throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): FileType = FileType(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt())
        override fun newArray(size: Int): Array<FileType?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeInt(thumbnail)
        out.writeString(code)
        out.writeInt(bg)
    }
}
