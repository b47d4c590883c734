/*
 * Holds a room member parsed from JSON and turns it into AccountUser or User models, copying the
 * status fields and formatting the stealth date through DateHelper. It is also passed through a
 * Parcel by hand: writeToParcel and CREATOR must keep the same field order. Int flags mark whether
 * status and teams are present. baseId gives a numeric key derived from the user id.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.utils.DateHelper

data class RoomUser(

        @SerializedName("bg_color") val bgColor: String? = null,
        @SerializedName("status") val status: Status? = null,
        @SerializedName("team_names") val teamNames: List<String>? = null,
        @SerializedName("teams") val teams: List<UserTeam>? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("user_name") val userName: String? = null,
        @SerializedName("role") val role: String? = null,
        @SerializedName("user_type") val userType: Int = -1,
        @SerializedName("ws_id") var wsID: String? = null,
        @SerializedName("msg") var statusMsg: String? = null
) : Parcelable, BaseId {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomUser> {
            // Arguments are read in constructor order, which matches the write order. A 0 flag
            // before status or teams yields null; any other flag means the item follows and is
            // read with its creator.
            override fun createFromParcel(source: Parcel): RoomUser = RoomUser(
                    source.readString(),
                    if (source.readInt() == 0) null else parcelableCreator<Status>().createFromParcel(source),
                    source.createStringArrayList(), if (source.readInt() != 0) {
                // teams are written as a size followed by each item
                val size = source.readInt()
                ArrayList<UserTeam>(size)
                        .apply { repeat(size) { add(UserTeam.CREATOR.createFromParcel(source)) } }
            } else
                null, source.readString(), source.readString(), source.readString()
                    , source.readString(), source.readInt(), source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<RoomUser?> = arrayOfNulls(size)
        }
    }

    /**
     * A null userId gives 0; otherwise the String hash is widened to Long, so different ids can
     * share a key.
     */
    override val baseId: Long
        get() = userId?.hashCode()?.toLong() ?: 0

    /**
     * Null ids and names become empty strings. teamNameForSearch is set after construction from
     * teams, using AccountUser's companion extension.
     */
    fun toAccountUser(): AccountUser = AccountUser(
            userID = userId ?: "",
            userName = userName ?: "",
            bgColor = bgColor,
            photo = thumbnail,
            status = status?.status,
            stealthDate = status?.stealthDt?.let {  DateHelper.instance.formatIsoUtc(it) },
            stealthDuration = status?.stealthDuration,
            mode = status?.mode,
            role = role
    ).apply {
        teamNameForSearch = with(AccountUser) { teams.toTeamNameForSearch() }
    }

    /**
     * Unlike toAccountUser, this also copies wsID, the status message and userType, and sets no
     * team search names.
     */
    fun toUser(): User = User(
            userID = userId ?: "",
            wsID = wsID,
            userName = userName ?: "",
            bgColor = bgColor,
            photo = thumbnail,
            msg = statusMsg,
            status = status?.status,
            stealthDate = status?.stealthDt?.let {  DateHelper.instance.formatIsoUtc(it) },
            stealthDuration = status?.stealthDuration,
            mode = status?.mode,
            role = role,
            userType = userType
        )

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel field for field. A new property has to be inserted at
     * the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bgColor)
        status?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeStringList(teamNames)
        // Flag 1 is followed by the team count and then each team, which lets the reader size its
        // list. Flag 0 stands for null teams.
        teams?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { team -> team.writeToParcel(this, flags) }
        } ?: writeInt(0)
        writeString(thumbnail)
        writeString(userId)
        writeString(userName)
        writeString(role)
        writeInt(userType)
        writeString(wsID)
        writeString(statusMsg)
    }

}
