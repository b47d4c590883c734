/*
 * Models a workspace member that is read from JSON by the Gson field names, passed between Android
 * components as a Parcelable, converted to and from User, and turned into SQL text for a bulk
 * insert into WORKSPACE_USER_TABLE. writeToParcel and CREATOR.createFromParcel must handle fields
 * in exactly the same order, and each nullable Int or list is preceded by a 1/0 presence flag.
 * getInsertKey and getInsertValue must list the same 22 columns in the same order. nickname and
 * isBot sit outside the constructor, so parcels, conversions and the insert row never carry them.
 */
package io.swit.base.database.model
import app.utils.toLikePattern

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.utils.toSqlLiteral
/**
 * Only these constructor properties take part in the generated equals, hashCode, copy and
 * componentN; nickname and isBot are ignored by all of them.
 */
data class WorkspaceUser(
    @SerializedName("user_id")
    var userID: String,
    @SerializedName("ws_id")
    var wsID: String? = null,
    @SerializedName("ws_user_status")
    var wsUserStatus :String? = null,
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("email_id")
    var emailID: String? = null,
    @SerializedName(value = "role", alternate = ["company_role"])
    var role: String? = null,
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("department")
    var department: String? = null,
    @SerializedName("bg_color")
    var bgColor: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("org_photo")
    var orgPhoto: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("timezone_auto_flag")
    var timeZoneAutoFlag: String? = null,
    @SerializedName("user_type")
    var userType: Int? = -1,
    @SerializedName("team")
    var team: List<UserTeam>? = null,
    var isMe: Boolean = false,
    @SerializedName("joined_custom_fields")
    var joinedCustomFields: List<JoinedCustomField>? = null
) : Parcelable {
    // Columns of WORKSPACE_USER_TABLE that the DAO's searches read; not part of the parcel or the raw insert.
    var nickname: String? = null
    /**
     * Defaults to false on every new instance, including those built by createFromParcel,
     * toWorkspaceUser and copy.
     */
    var isBot: Boolean = false

    companion object {
        // Table and column names of WORKSPACE_USER_TABLE, as WorkspaceUserDao's queries name them.
        const val TABLE_NAME = "WORKSPACE_USER_TABLE"
        /**
         * These names match the backticked column names in getInsertKey, so renaming a property
         * here means changing both strings.
         */
        const val USER_ID = "userID"
        const val WORKSPACE_ID = "wsID"
        const val USER_NAME = "userName"
        const val EMAIL = "email"
        const val NICKNAME = "nickname"
        const val IS_BOT = "isBot"
        const val CUSTOM_FIELD = "joinedCustomFields"
        // Condition that filters no rows.
        const val NO_CONTENT_FILTER = "1"

        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkspaceUser> {
            override fun createFromParcel(parcel: Parcel): WorkspaceUser {
                // Named arguments are evaluated in source order, so the reads below consume the
                // parcel in the same sequence writeToParcel wrote it. userID and userName are
                // asserted non-null because their non-null types mean they are always written as
                // strings.
                return WorkspaceUser(
                    userID = parcel.readString()!!,
                    wsID = parcel.readString(),
                    wsUserStatus = parcel.readString(),
                    userName = parcel.readString()!!,
                    email = parcel.readString(),
                    emailID = parcel.readString(),
                    role = parcel.readString(),
                    created = parcel.readString(),
                    tel = parcel.readString(),
                    msg = parcel.readString(),
                    department = parcel.readString(),
                    bgColor = parcel.readString(),
                    photo = parcel.readString(),
                    orgPhoto = parcel.readString(),
                    status = parcel.readString(),
                    mode = parcel.readString(),
                    timezone = parcel.readString(),
                    timeZoneAutoFlag = parcel.readString(),
                    userType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    team = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<UserTeam>(size).apply {
                            // Each element is rebuilt with UserTeam.CREATOR, which must consume
                            // exactly the bytes UserTeam.writeToParcel wrote, or every later field
                            // is misaligned.
                            repeat(size) {
                                add(UserTeam.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    isMe = parcel.readInt() != 0,
                    joinedCustomFields = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<JoinedCustomField>(size).apply {
                            // Same layout as team: a flag, then the size, then that many
                            // JoinedCustomField records.
                            repeat(size) {
                                add(JoinedCustomField.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                )
            }

            // Returns an array of that size filled with nulls.
            override fun newArray(size: Int): Array<WorkspaceUser?> = arrayOfNulls(size)

        }

        /**
         * Maps a User onto a WorkspaceUser field by field, except that a null wsID becomes "", so
         * a User with wsID null converted here and back through convertToUser returns with wsID
         * "".
         */
        val toWorkspaceUser = { user: User ->
            WorkspaceUser(
                userID = user.userID,
                wsID = user.wsID.orEmpty(),
                wsUserStatus = user.wsUserStatus,
                userName = user.userName,
                email = user.email,
                emailID = user.emailID,
                role = user.role,
                created = user.created,
                tel = user.tel,
                msg = user.msg,
                department = user.department,
                bgColor = user.bgColor,
                photo = user.photo,
                orgPhoto = user.orgPhoto,
                status = user.status,
                mode = user.mode,
                timezone = user.timezone,
                timeZoneAutoFlag = user.timeZoneAutoFlag,
                userType = user.userType,
                team = user.team,
                isMe = user.isMe,
                joinedCustomFields = user.joinedCustomFields
            )
        }

        /**
         * Column list for an INSERT statement; getInsertValue produces the matching values tuple.
         */
        fun getInsertKey(): String {
            return "(`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`team`,`isMe`,`joinedCustomFields`)"
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 22 constructor fields in a fixed order that createFromParcel reads back; nickname
     * and isBot are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(wsID)
        parcel.writeString(wsUserStatus)
        parcel.writeString(userName)
        parcel.writeString(email)
        parcel.writeString(emailID)
        parcel.writeString(role)
        parcel.writeString(created)
        parcel.writeString(tel)
        parcel.writeString(msg)
        parcel.writeString(department)
        parcel.writeString(bgColor)
        parcel.writeString(photo)
        parcel.writeString(orgPhoto)
        parcel.writeString(status)
        parcel.writeString(mode)
        parcel.writeString(timezone)
        parcel.writeString(timeZoneAutoFlag)
        // let returns writeInt's Unit, which is non-null, so the elvis branch runs only when
        // userType is null. For example, -1 writes 1 then -1, while null writes just 0.
        userType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)

        // A null list writes only 0, while an empty list writes 1 then 0 and is read back as an
        // empty ArrayList, so null and empty stay distinct.
        team?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }?: parcel.writeInt(0)
        // The Boolean is stored as an Int, and any non-zero value reads back as true.
        parcel.writeInt(if (isMe) 1 else 0)
        joinedCustomFields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }?: parcel.writeInt(0)
    }

    /**
     * Copies the constructor fields into a User unchanged, including a null wsID; nickname and
     * isBot are dropped.
     */
    fun convertToUser() = User(
        userID = userID,
        wsID = wsID,
        wsUserStatus = wsUserStatus,
        userName = userName,
        email = email,
        emailID = emailID,
        role = role,
        created = created,
        tel = tel,
        msg = msg,
        department = department,
        bgColor = bgColor,
        photo = photo,
        orgPhoto = orgPhoto,
        status = status,
        mode = mode,
        timezone = timezone,
        timeZoneAutoFlag = timeZoneAutoFlag,
        userType = userType,
        team = team,
        isMe = isMe,
        joinedCustomFields = joinedCustomFields
    )

    /**
     * Wraps the value in single quotes and doubles any embedded quote, so O'Neil becomes
     * 'O''Neil'; null becomes the bare keyword NULL.
     */
    private fun String?.quotedSqlString(): String =
        this?.let { "'" + it.replace("'", "''") + "'" } ?: "NULL"

    // Values row in the same column order as getInsertKey()
    fun getInsertValue(): String {
        // userType is interpolated unquoted, so -1 gives -1 and null gives the text null, which
        // SQLite reads as NULL. isMe becomes 1 or 0, and the two lists go through toSqlLiteral.
        return "(" +
                "${userID.quotedSqlString()}, " +
                "${wsID.quotedSqlString()}, " +
                "${wsUserStatus.quotedSqlString()}, " +
                "${userName.quotedSqlString()}, " +
                "${email.quotedSqlString()}, " +
                "${emailID.quotedSqlString()}, " +
                "${role.quotedSqlString()}, " +
                "${created.quotedSqlString()}, " +
                "${tel.quotedSqlString()}, " +
                "${msg.quotedSqlString()}, " +
                "${department.quotedSqlString()}, " +
                "${bgColor.quotedSqlString()}, " +
                "${photo.quotedSqlString()}, " +
                "${orgPhoto.quotedSqlString()}, " +
                "${status.quotedSqlString()}, " +
                "${mode.quotedSqlString()}, " +
                "${timezone.quotedSqlString()}, " +
                "${timeZoneAutoFlag.quotedSqlString()}, " +
                "$userType, " +
                "${team.toSqlLiteral()}, " +
                "${if (isMe) 1 else 0}, " +
                "${joinedCustomFields.toSqlLiteral()}" +
                ")"
    }
}
