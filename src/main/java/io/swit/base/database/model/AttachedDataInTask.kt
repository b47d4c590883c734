/*
 * Holds up to five optional attachments of different kinds plus a created timestamp, and carries
 * them across a Parcel. Each nullable attachment is written with an int flag in front of it: 0
 * means absent and 1 means present, followed by the attachment's data. The Parcel constructor
 * reads the flags and data in the same order that writeToParcel writes them: approval, contents,
 * file, mail, okr, then created. Changing the order on one side only misaligns every later field.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AttachedDataInTask(
    val approval: AttachedApproval? = null,

    val contents: AttachedMessage? = null,

    val file: Asset? = null,

    val mail: AttachedMail? = null,

    val okr: OKRComponent? = null,

    val created: Long = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttachedDataInTask> {
        override fun createFromParcel(parcel: Parcel): AttachedDataInTask {
            return AttachedDataInTask(parcel)
        }

        override fun newArray(size: Int): Array<AttachedDataInTask?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readInt reads a presence flag before the matching creator runs. For example, a null
     * approval leaves only a 0 in the parcel, so the next int read is already the contents flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<AttachedApproval>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AttachedMessage.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Asset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AttachedMail.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OKRComponent.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every non-null branch writes 1 before the attachment's own data, which is the value the
     * constructor's "== 0" test treats as present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (approval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            approval.writeToParcel(parcel, flags)
        }

        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contents.writeToParcel(parcel, flags)
        }

        if (file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            file.writeToParcel(parcel, flags)
        }

        if (mail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mail.writeToParcel(parcel, flags)
        }

        if (okr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            okr.writeToParcel(parcel, flags)
        }

        // created has no flag because it is a non-null Long that defaults to 0, and it must stay
        // last to match the constructor's final readLong.
        parcel.writeLong(created)
    }

}
