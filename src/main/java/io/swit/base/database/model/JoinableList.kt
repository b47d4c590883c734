/*
 * Bundles the groups, teams and users lists parsed from JSON and moves them through an Android
 * Parcel. Each list is written as its own block holding a presence flag, a count and the entries,
 * and the blocks always appear in the order groups, teams, users. The parcel constructor reads the
 * three blocks in that same order, so reordering only one side would hand team bytes to the group
 * reader.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class JoinableList (

    @SerializedName("groups")
    var groups: ArrayList<Group>? = null,

    @SerializedName("teams")
    var teams: ArrayList<Team>? = null,

    @SerializedName("users")
    var users: ArrayList<User>? = null

): Parcelable {

    constructor(parcel: Parcel) : this() {
        // A flag of 0 leaves groups null. With two groups, the block reads 1, then 2, then each
        // Group's fields in turn.
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            groups = ArrayList(size)
            for (i in 0 until size) {
                groups!!.add(parcelableCreator<Group>().createFromParcel(parcel))
            }
        }
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            teams = ArrayList(size)
            for (i in 0 until size) {
                teams!!.add(Team.CREATOR.createFromParcel(parcel))
            }
        }
        if (parcel.readInt() != 0) {
            val size: Int = parcel.readInt()
            users = ArrayList(size)
            for (i in 0 until size) {
                users!!.add(parcelableCreator<User>().createFromParcel(parcel))
            }
        }
    }

    /**
     * A null list writes only 0, and an empty one writes 1 followed by a count of 0, so the reader
     * can restore null and empty separately.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        groups?.let {
            parcel.writeInt(1); // not null
            parcel.writeInt(it.size)
            for (group in it) {
                group.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
        teams?.let {
            parcel.writeInt(1) // not null
            parcel.writeInt(it.size)
            for (team in it) {
                team.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
        users?.let {
            parcel.writeInt(1) // not null
            parcel.writeInt(it.size)
            for (user in it) {
                user.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinableList> {
        override fun createFromParcel(parcel: Parcel): JoinableList {
            return JoinableList(parcel)
        }

        override fun newArray(size: Int): Array<JoinableList?> {
            return arrayOfNulls(size)
        }
    }

}
