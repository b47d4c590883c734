/*
 * Carries channel, project and DM room filter candidates, filled from JSON by Gson under
 * ch_filters, prj_filters and room_filters, and passes them through a Parcel. writeToParcel writes
 * each list as a count followed by each element's own writeToParcel output. Creator reads the
 * lists back in the same channel, project, room order using each type's CREATOR.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class SearchInFilterResult(
        @SerializedName("ch_filters") var chs: List<Channel> = listOf(),
        @SerializedName("prj_filters") var prjs: List<Project> = listOf(),
        @SerializedName("room_filters") var rooms: List<DmRoom> = listOf())
    : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // Elements are written inline with no null marker or type tag, so the reader must call the
    // matching CREATOR once per element.
    override fun writeToParcel(out: Parcel, flags: Int) {
        for (iter in ParcelListWriter.writeAndIterate(chs, out)) {
            (iter as Channel).writeToParcel(out, flags)
        }

        for (iter in ParcelListWriter.writeAndIterate(prjs, out)) {
            (iter as Project).writeToParcel(out, flags)
        }

        for (iter in ParcelListWriter.writeAndIterate(rooms, out)) {
            (iter as DmRoom).writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SearchInFilterResult> {
        override fun newArray(size: Int): Array<SearchInFilterResult?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SearchInFilterResult {
            // The count read must match what ParcelListWriter.writeAndIterate wrote, or the following
            // project and room reads start at the wrong position.
            val chs_size = parcel.readInt()
            // Starts empty, so a count of zero gives an empty list rather than null.
            var chs = mutableListOf<Channel>()

            repeat(chs_size) {
                chs.add(Channel.CREATOR.createFromParcel(parcel))
            }

            //project
            val prjs_size = parcel.readInt()
            var prjs = mutableListOf<Project>()

            repeat(prjs_size) {
                prjs.add(Project.CREATOR.createFromParcel(parcel))
            }

            //room
            val rooms_size = parcel.readInt()
            var rooms = mutableListOf<DmRoom>()

            repeat(rooms_size) {
                rooms.add(DmRoom.CREATOR.createFromParcel(parcel))
            }

            return SearchInFilterResult(chs = chs, prjs = prjs, rooms = rooms)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchInFilterResult> = SearchInFilterResult.Creator()
    }
}
