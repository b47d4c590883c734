/*
 * Holds a shared task attachment and carries it across Android parcels. writeToParcel writes each
 * property in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * Nullable nested objects are written only after a presence marker.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * The SerializedName names map each property to its serialized key. Defaults let the class build with no
 * arguments, and switLink defaults to an empty SwitLink rather than null.
 */
data class SharedTaskAttachment(
    @field:SerializedName("assign_user_id") val assignees: List<String> = listOf(),
    @field:SerializedName("attachment_id") val attachmentID: String = "",
    @field:SerializedName("provider") val provider: String = "",
    @field:SerializedName("room_name") val roomName: String = "",
    @field:SerializedName("status") val status: String = "",
    @field:SerializedName("status_info") var alternativeStatus: TaskStatus? = null,
    @field:SerializedName("swit_link") val switLink: SwitLink? = SwitLink(),
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("is_sub") val isSub: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel exactly. Moving or adding
     * one write without the matching read misaligns every value that comes after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeStringList(assignees)
            writeString(attachmentID)
            writeString(provider)
            writeString(roomName)
            writeString(status)
            // A 0/1 marker tells the reader whether a nullable value follows
            if (alternativeStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested status writes its own fields inline, right after the marker.
                // TaskStatus.CREATOR must read back exactly what this writes.
                alternativeStatus?.writeToParcel(out, flags)
            }
            if (switLink == null) {
                writeInt(0)
            } else {
                writeInt(1)
                switLink?.writeToParcel(out, flags)
            }
            writeString(title)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isSub) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SharedTaskAttachment> {
        /**
         * A null string or list read from the parcel falls back to the same empty default the
         * constructor uses. For example, a null roomName comes back as "".
         */
        override fun createFromParcel(parcel: Parcel) = SharedTaskAttachment(
            parcel.createStringArrayList() ?: listOf(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            if (parcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SwitLink.CREATOR.createFromParcel(parcel),
            parcel.readString() ?: "",
            parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<SharedTaskAttachment>(size)
    }
}
