/*
 * Carries a project ID and an optional Project across an Android Parcel. writeToParcel writes the
 * ID, a 0 or 1 presence flag, then the Project's own fields, and Creator reads them back in that
 * same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskProjectFolder(
        var prjID: String,
        val inProject: Project? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prjID)
        // The flag tells createFromParcel whether Project fields follow, which keeps the reads
        // aligned with the writes.
        if (inProject == null){
            out.writeInt(0) //0 is false
        }else {
            out.writeInt(1) //1 is true
            inProject.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<TaskProjectFolder> {
        override fun createFromParcel(parcel: Parcel): TaskProjectFolder {
            return TaskProjectFolder(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Project.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TaskProjectFolder?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskProjectFolder> = Creator()
    }
}
