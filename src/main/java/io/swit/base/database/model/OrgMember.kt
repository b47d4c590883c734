/*
 * Defines a member record that Gson fills from JSON by snake_case keys, and that can also be
 * written to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: nullable values are marked present or absent first, and lists
 * carry their own size. The companion exposes the CREATOR field that Android looks up when
 * rebuilding an OrgMember from a Parcel. It also has a function that converts a member into a
 * User. BaseId and PagedSelectableItem both get their identity from userID.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import app.select.base.PagedSelectAdapter

/**
 * The Gson annotations target the backing fields. The team property accepts either "team" or
 * "teams" in incoming JSON, so both payload shapes fill the same list.
 */
data class OrgMember(
        @field:SerializedName("user_id") var userID: String = "",
        @field:SerializedName("active_flag") var activeFlag: Int? = -1,
        @field:SerializedName("bg_color") var bgColor: String? = null,
        @field:SerializedName("created") var created: String? = null,
        @field:SerializedName("email") var email: String? = null,
        @field:SerializedName("email_id") var emailID: String? = null,
        @field:SerializedName("is_mfa_active_user") var isMfaActiveUser: Boolean? = false,
        @field:SerializedName("job_level") var jobLevel: UserLevelObject? = null,
        @field:SerializedName("job_title") var jobTitle: List<UserJobTitle>? = null,
        @field:SerializedName("join_ws_id") var joinWsIds: List<String>? = null,
        @field:SerializedName("last_activity") var lastActivity: String? = null,
        @field:SerializedName("me") var isMe: Boolean? = false,
        @field:SerializedName("mode") var mode: String? = null,
        @field:SerializedName("msg") var msg: String? = null,
        @field:SerializedName("photo") var photo: String? = null,
        @field:SerializedName("role") var role: String? = null,
        @field:SerializedName("status") var status: String? = null,
        @field:SerializedName(value = "team", alternate = ["teams"]) var team: List<UserTeam>? = null,
        @field:SerializedName("tel") var tel: String? = null,
        @field:SerializedName("timezone") var timezone: String? = null,
        @field:SerializedName("timezone_auto_flag") var timeZoneAutoFlag: String? = null,
        @field:SerializedName("user_name") var userName: String = "",
        @field:SerializedName("ws_user_status") var wsUserStatus: String? = null
) : Parcelable, BaseId, PagedSelectAdapter.PagedSelectableItem {
    // Derived from the String hash of userID, so two different IDs can map to the same baseId.
    override val baseId: Long
        get() = userID.hashCode().toLong()

    override val id: String get() = userID

    // Every write here is matched by a read at the same position in createFromParcel. Adding,
    // removing or reordering a field on only one side shifts every read after it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userID)
        // A nullable field is written as a 0/1 presence marker, followed by its value only when
        // the marker is 1. For example, a null activeFlag writes just 0, while activeFlag 5 writes
        // 1 then 5.
        if (activeFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activeFlag!!)
        }
        out.writeString(bgColor)
        out.writeString(created)
        out.writeString(email)
        out.writeString(emailID)
        if (isMfaActiveUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean goes after its marker as an int, 1 for true and 0 for false. The reader
            // turns any non-zero value back into true.
            out.writeInt(if (isMfaActiveUser!!) 1 else 0)
        }
        if (jobLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its own fields inline, and UserLevelObject.CREATOR reads
            // them back at this position.
            jobLevel!!.writeToParcel(out, flags)
        }
        // A list is written as a marker, then its size, then each element's own fields. For
        // example, two job titles write 1, 2, then both titles in order, and an empty list writes
        // 1, 0.
        if (jobTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(jobTitle!!.size)
            for (item in jobTitle!!) {
                item.writeToParcel(out, flags)
            }
        }
        // writeStringList records null itself, so no separate marker is written.
        // createStringArrayList reads it back as null.
        out.writeStringList(joinWsIds)
        out.writeString(lastActivity)
        if (isMe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isMe!!) 1 else 0)
        }
        out.writeString(mode)
        out.writeString(msg)
        out.writeString(photo)
        out.writeString(role)
        out.writeString(status)
        if (team == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(team!!.size)
            for (item in team!!) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(tel)
        out.writeString(timezone)
        out.writeString(timeZoneAutoFlag)
        // userName is non-null, so a string is always written here. The reader relies on this when
        // it applies !!.
        out.writeString(userName)
        out.writeString(wsUserStatus)
    }

    override fun describeContents(): Int = 0

    // Builds OrgMember instances for Android's Parcelable machinery, reading values in exactly the
    // order writeToParcel emits them.
    class Creator : Parcelable.Creator<OrgMember> {
        override fun newArray(size: Int): Array<OrgMember?> =
                arrayOfNulls(size)

        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so each
         * readInt or readString consumes the next value in the stream. Inside each conditional,
         * the presence marker is read before the value it guards. If the marker is 0, the value
         * read is skipped entirely.
         */
        override fun createFromParcel(parcel: Parcel): OrgMember =
                OrgMember(
                        userID = parcel.readString()!!,
                        activeFlag = if (parcel.readInt() == 0) null else parcel.readInt(),
                        bgColor = parcel.readString(),
                        created = parcel.readString(),
                        email = parcel.readString(),
                        emailID = parcel.readString(),
                        isMfaActiveUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        jobLevel = if (parcel.readInt() == 0) null else
                            UserLevelObject.CREATOR.createFromParcel(parcel),
                        jobTitle = if (parcel.readInt() == 0) null else {
                            // The list size is read only after a presence marker of 1. It sets
                            // both the capacity and the number of elements read, so a wrong count
                            // would misalign every field after it.
                            val size = parcel.readInt()
                            val list = ArrayList<UserJobTitle>(size)
                            repeat(size) { list.add(UserJobTitle.CREATOR.createFromParcel(parcel)) }
                            list
                        },
                        joinWsIds = parcel.createStringArrayList(),
                        lastActivity = parcel.readString(),
                        isMe = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        mode = parcel.readString(),
                        msg = parcel.readString(),
                        photo = parcel.readString(),
                        role = parcel.readString(),
                        status = parcel.readString(),
                        team = if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            val list = ArrayList<UserTeam>(size)
                            repeat(size) { list.add(UserTeam.CREATOR.createFromParcel(parcel)) }
                            list
                        },
                        tel = parcel.readString(),
                        timezone = parcel.readString(),
                        timeZoneAutoFlag = parcel.readString(),
                        userName = parcel.readString()!!,
                        wsUserStatus = parcel.readString()
                )
    }

    // When converting to a User, any activeFlag other than 1 becomes "dct", including null and the
    // -1 default. Null isMe and isMfaActiveUser become false. All other fields are copied
    // directly, so any lists are shared between the two objects rather than duplicated.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgMember> = Creator()

        // Only an active flag of exactly 1 maps to an activated user.
        val toUser: (OrgMember) -> User = {
            User(
                    userID = it.userID,
                    wsUserStatus = if (it.activeFlag != 1) "dct"
                                 else "act",
                    userName = it.userName,
                    email = it.email,
                    emailID = it.emailID,
                    role = it.role,
                    created = it.created,
                    tel = it.tel,
                    msg = it.msg,
                    bgColor = it.bgColor,
                    photo = it.photo,
                    status = it.status,
                    mode = it.mode,
                    timezone = it.timezone,
                    timeZoneAutoFlag = it.timeZoneAutoFlag,
                    team = it.team,
                    isMe = it.isMe ?: false,
                    isMfaActive = it.isMfaActiveUser ?: false,
                    jobTitle = it.jobTitle,
                    jobLevel = it.jobLevel,
                    joinWsIds = it.joinWsIds)
        }
    }
}
