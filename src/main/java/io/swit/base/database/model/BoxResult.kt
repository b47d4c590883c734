/*
 * Groups the channel, direct and project entries of a Gson response under the keys channel, direct
 * and project, and carries all three as one Parcelable. Each entry is flattened through
 * BoxOfWorkspace.writeToParcel and rebuilt with BoxOfWorkspace.CREATOR. The parcel layout
 * therefore depends on both the list order in this class and the field order in BoxOfWorkspace.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BoxResult(@SerializedName("channel") val channels: ArrayList<BoxOfWorkspace>,
                     @SerializedName("direct")  val directs:  ArrayList<BoxOfWorkspace>,
                     @SerializedName("project") val projects: ArrayList<BoxOfWorkspace>): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by the items, without per-item null markers
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(channels.size)
        for (workspace in channels) {
            workspace.writeToParcel(out, flags)
        }
        out.writeInt(directs.size)
        for (workspace in directs) {
            workspace.writeToParcel(out, flags)
        }
        out.writeInt(projects.size)
        for (workspace in projects) {
            workspace.writeToParcel(out, flags)
        }
    }

    class Creator: Parcelable.Creator<BoxResult> {
        override fun createFromParcel(parcel: Parcel): BoxResult {
            // Blocks are read back in write order: channels, then directs, then projects. Swapping
            // any block would misread the sizes or put entries in the wrong list. A size of 0
            // yields an empty list.
            val chsSize = parcel.readInt()
            val chs = ArrayList<BoxOfWorkspace>(chsSize)
            for (index in 0 until chsSize) {
                chs.add(BoxOfWorkspace.CREATOR.createFromParcel(parcel))
            }
            val prsSize = parcel.readInt()
            val prs = ArrayList<BoxOfWorkspace>(prsSize)
            for (index in 0 until prsSize) {
                prs.add(BoxOfWorkspace.CREATOR.createFromParcel(parcel))
            }
            val prjSize = parcel.readInt()
            val prj = ArrayList<BoxOfWorkspace>(prjSize)
            for (index in 0 until prjSize) {
                prj.add(BoxOfWorkspace.CREATOR.createFromParcel(parcel))
            }

            // Constructor order matches the reads: chs becomes channels, prs becomes directs, prj
            // becomes projects.
            return BoxResult(chs, prs, prj)
        }
        override fun newArray(size: Int): Array<BoxResult?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxResult> = Creator()
    }
}
