/*
 * Team record read from JSON by Gson through the SerializedName keys, and passed between Android
 * components as a Parcelable. It also serves as an item in a paged select list: id returns teamID
 * and baseId is derived from teamID. writeToParcel writes three strings, two flagged ints and a
 * string list. createFromParcel must read them back in exactly that order. equals and hashCode
 * cover the same six fields.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import app.select.base.PagedSelectAdapter

data class Team(

    @SerializedName("team_id")
    var teamID: String,

    @SerializedName("team_name")
    var teamName: String? = null,

    @SerializedName("parent_id")
    var parentID: String? = null,

    @SerializedName("depth")
    var depth: Int? = 0,

    @SerializedName("member_cnt")
    var memberCnt: Int? = 0,

    @SerializedName("users")
    var users: ArrayList<String>? = null


) : Parcelable, BaseId,
    PagedSelectAdapter.PagedSelectableItem {

    override fun toString(): String {
        return "Team(teamID=$teamID, teamName=$teamName, parentID=$parentID, depth='$depth', memberCnt='$memberCnt', users=$users)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(teamID)
            writeString(teamName)
            writeString(parentID)
            // A nullable Int is written as a presence flag followed by the value.
            if (depth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(depth!!)
            }

            if (memberCnt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(memberCnt!!)
            }
            // A null list is written as null, and createStringArrayList reads it back as null.
            writeStringList(users)
        }
    }

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    override val id: String
        get() {
            return teamID
        }

    /**
     * The 32-bit String hash is widened to Long, so values stay within Int range. Different team
     * IDs may share one.
     */
    override val baseId: Long
        get() {
            return teamID.hashCode().toLong()
        }

    /**
     * Compares all six constructor fields; any difference in users, including null versus an empty
     * list, makes two teams unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Team) return false

        if (teamID != other.teamID) return false
        if (teamName != other.teamName) return false
        if (parentID != other.parentID) return false
        if (depth != other.depth) return false
        if (memberCnt != other.memberCnt) return false
        if (users != other.users) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, with a multiplier of 31 and null counting as 0.
     */
    override fun hashCode(): Int {
        var result = teamID.hashCode()
        result = 31 * result + (teamName?.hashCode() ?: 0)
        result = 31 * result + (parentID?.hashCode() ?: 0)
        result = 31 * result + (depth?.hashCode() ?: 0)
        result = 31 * result + (memberCnt?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }
}
