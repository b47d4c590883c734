/*
 * A workspace user record that the app fills from server JSON through Gson. It can be passed
 * between components as a Parcelable, shown in select lists, and written to a SQL user table. The
 * raw role string is turned into a fixed text by wsRole, then into an int rank by roleCheck, and
 * the display text, permission strings and admin or guest checks all read that rank. The companion
 * object keeps the signed-in user's id, email, role and guest flag in shared preferences. It also
 * converts AccountUser objects and supplies insertKey, whose column order getInsertValue must
 * match value for value.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import app.select.base.PagedSelectAdapter
import app.select.base.SelectAdapter
import app.utils.toSqlLiteral

import android.content.Context
import android.os.Parcelable

import com.tramsun.libs.prefcompat.Pref

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseRepo

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the primary constructor properties, so statusObj, tmpSub,
 * keyID and selectedTeamID are not carried through a Parcel. Restoring rebuilds the object through
 * the constructor, so init computes keyID again and resets selectedTeamID to "ALL".
 */
@Parcelize
data class User(
    @SerializedName("user_id") var userID: String = "",
    @SerializedName("ws_id") var wsID: String? = null,
    @SerializedName("ws_user_status") var wsUserStatus: String? = null,
    @SerializedName("user_name") var userName: String = "",
    @SerializedName("email") var email: String? = null,
    @SerializedName("email_id") var emailID: String? = null,
    @SerializedName("role", alternate = ["company_role"]) var role: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("tel") var tel: String? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("department") var department: String? = null,
    @SerializedName("bg_color") var bgColor: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("org_photo") var orgPhoto: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("stealth_dt") var stealthDate: String? = null,
    @SerializedName("stealth_duration") var stealthDuration: String? = null,
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("timezone") var timezone: String? = null,
    @SerializedName("timezone_auto_flag") var timeZoneAutoFlag: String? = null,
    @SerializedName("user_type") var userType: Int? = -1,
    @SerializedName("description") var description: String? = null,
    @SerializedName("team") var team: List<UserTeam>? = null,
    @SerializedName("team_id") var teamID: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("is_edu") var isEdu: Boolean? = false,
    @SerializedName("passwd_yn") @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class) var isPassword: Boolean? = null,
    var isMe: Boolean = false,

    @SerializedName("group_name") var groupName: String? = null,
    @SerializedName("joined_custom_fields") var joinedCustomFields: List<JoinedCustomField>? = null,
    @SerializedName("sso_profile_type") var ssoType: Int = 1,
    @SerializedName("is_mfa_active_user") var isMfaActive: Boolean = false,

    @SerializedName("job_title") var jobTitle: List<UserJobTitle>? = null,

    @SerializedName("job_level") var jobLevel: UserLevelObject? = null,

    @SerializedName("join_ws_id") var joinWsIds: List<String>? = null,
    var isConnected: Boolean = false,

    ) : BaseId, SelectAdapter.SelectableItem, PagedSelectAdapter.PagedSelectableItem, Parcelable {
    // When set, this object's status, stealth fields and mode take the place of the flat fields of
    // the same names in getInsertValue, even where the object's own value is null.
    @SerializedName("user_status")
    var statusObj: StatusObj? = null

    var tmpSub: Boolean = false

    // Set once in init from wsID and userID, for example "w1/u1". Assigning wsID or userID later
    // does not update it, and a null wsID gives "null/u1".
    var keyID: String = ""

    // Has no initializer, so init must assign it; every new instance starts at "ALL".
    var selectedTeamID: String

    init {
        this.keyID = "$wsID/$userID"
        // Lets group entries that arrive with only group_name still show a name. With userName ""
        // and groupName "Design", userName becomes "Design", while a blank groupName leaves
        // userName blank.
        if (userName.isBlank() && !groupName.isNullOrBlank()) {
            userName = groupName!!
        }
        this.selectedTeamID = "ALL"
    }

    // Built from roleCheck, so role "20" gives the admin string and role "10" gives the master
    // string. Guests and unknown roles both fall through to the member string, because GUEST has
    // no branch here.
    val roleText: String
        get() {
            val roleCheck = roleCheck
            when (roleCheck) {
                ADMIN -> return SwitApplication.appContextHelper.getContext().getString(R.string.admin)
                MASTER -> return SwitApplication.appContextHelper.getContext().getString(R.string.master)
                else -> return SwitApplication.appContextHelper.getContext().getString(R.string.setting_member)
            }
        }

    val teamName: String
        /**
         * Get Team name
         * @return all team name or empty string
         */
        get() {
            val teams = team
            if (teams.isNullOrEmpty()) return ""
            // Skips teams whose name is null or empty, so teams named "A", null and "B" give
            // "A,B". A null or empty team list gives "".
            return teams.filter { t -> !t.teamName.isNullOrEmpty() }.map { t -> t.teamName }
                .joinToString(",")
        }

    val teamWithoutUnassigned: List<UserTeam>
        /**
         * Get team without Unassigned
         * @return a list of team(s)
         */
        get() {
            // The "unassigned" match ignores case, so "Unassigned" is dropped as well, along with
            // any team whose teamID is empty. A null team list gives an empty list.
            return team?.filter { t ->
                !t.teamName.equals(
                    "unassigned",
                    true
                ) && t.teamID.isNotEmpty()
            }
                ?: emptyList()
        }

    // The selection adapters identify this item by userID alone, so the same user in two
    // workspaces shares one id.
    override val id: String
        get() = userID

    val photoUrl: String
        get() {
            // An empty photo counts as missing. With photo "" and orgPhoto "x" the result is "x",
            // and when both are null it is "".
            return if (!photo.isNullOrEmpty()) photo ?: "" else orgPhoto ?: ""
        }

    override val baseId: Long get() {
        // The 32-bit String hash of keyID widened to Long, so two different keys can produce the
        // same baseId.
        return keyID.hashCode().toLong()
    }

    val roleToString: String
        /**
         * Convert role to string
         * @return [GUEST] -> "guest", [ADMIN] -> "admin", [MASTER] -> "master", else "member"
         */
        get() {
            val roleCheck = roleCheck
            when (roleCheck) {
                GUEST -> return "guest"
                ADMIN -> return "admin"
                MASTER -> return "master"
            }
            // Any rank not matched above, which in practice is MEMBER, reads as "member".
            return "member"
        }

    val roleCheck: Int
        /**
         * Convert string role to int role
         * @return [ADMIN] -> 2 ([MEMBER] -> 1 & [GUEST] -> 0) -> else [MASTER] -> 3
         */
        get() {
            // Works on the text already settled by wsRole, so it never sees the raw codes "10",
            // "20" or "40". The "mem" that wsRole returns falls through to MEMBER.
            val wsRole = wsRole
            when (wsRole) {
                "admn" -> return ADMIN
                "guest" -> return GUEST
                "own" -> return MASTER
            }
            return MEMBER
        }

    /**
     * Builds the SQL value tuple matching [insertKey].
     */
    fun getInsertValue(): String {
        // Quotes each text value with toSqlLiteral. Booleans go in as 1 or 0, while userType and
        // ssoType go in as bare numbers, so a null userType becomes the SQL literal null. The 37
        // values follow insertKey's column order one for one, and a new column must be added at
        // the same position in both.
        return buildString {
            append("(")
            append("${userID.toSqlLiteral()}, ")
            append("${wsID.toSqlLiteral()}, ")
            append("${wsUserStatus.toSqlLiteral()}, ")
            append("${userName.toSqlLiteral()}, ")
            append("${email.toSqlLiteral()}, ")
            append("${emailID.toSqlLiteral()}, ")
            append("${role.toSqlLiteral()}, ")
            append("${created.toSqlLiteral()}, ")
            append("${tel.toSqlLiteral()}, ")
            append("${msg.toSqlLiteral()}, ")
            append("${department.toSqlLiteral()}, ")
            append("${bgColor.toSqlLiteral()}, ")
            append("${photo.toSqlLiteral()}, ")
            append("${orgPhoto.toSqlLiteral()}, ")
            append("${(if (statusObj != null) statusObj?.status else status).toSqlLiteral()}, ")
            append("${(if (statusObj != null) statusObj?.stealthDate else stealthDate).toSqlLiteral()}, ")
            append("${(if (statusObj != null) statusObj?.stealthDuration else stealthDuration).toSqlLiteral()}, ")
            append("${(if (statusObj != null) statusObj?.mode else mode).toSqlLiteral()}, ")
            append("${timezone.toSqlLiteral()}, ")
            append("${timeZoneAutoFlag.toSqlLiteral()}, ")
            append("${userType}, ")
            append("${description.toSqlLiteral()}, ")
            append("${team.toSqlLiteral()}, ")
            append("${teamID.toSqlLiteral()}, ")
            append("${language.toSqlLiteral()}, ")
            append("${if (isEdu == true) 1 else 0}, ")
            append("${if (isPassword == true) 1 else 0}, ")
            append("${if (isMe) 1 else 0}, ")
            append("${groupName.toSqlLiteral()}, ")
            append("${joinedCustomFields.toSqlLiteral()}, ")
            append("$ssoType, ")
            append("${if (isMfaActive) 1 else 0}, ")
            append("${jobTitle.toSqlLiteral()}, ")
            append("${jobLevel.toSqlLiteral()}, ")
            append("${joinWsIds.toSqlLiteral()}, ")
            append("${if (isConnected) 1 else 0}, ")
            // Builds the keyID column from wsID and userID at call time, trimmed, instead of
            // reading the keyID field. A row therefore reflects the current ids even if they
            // changed after construction.
            append("${"$wsID/$userID".trim().toSqlLiteral()}")
            append(")")
        }
    }

    val wsRole: String
        /**
         * Convert role to string people can get on WS
         * @return [ADMIN] -> "admn" (or [GUEST]->"guest") else [MASTER] -> "own" & [MEMBER] -> "mem"
         */
        get() {
            // Accepts both the numeric code and the text form of each role, so "20", "admn" and
            // "admin" all become "admn". Null or any other value becomes "mem".
            when (role) {
                "10", "own" -> return "own"
                "20", "admn", "admin" -> return "admn"
                "40", "guest" -> return "guest"
                else -> return "mem"
            }
        }

    val textWsStatus: String?
        /**
         * Converts the workspace user status to display text if needed
         * @return text for "act" and "dct", else the raw [wsUserStatus]
         */
        get() {
            // Only "act" and "dct" are translated into localized text. Any other value, including
            // null, is returned unchanged.
            when (wsUserStatus) {
                "act" -> return SwitApplication.appContextHelper.getContext().getString(R.string.user_act_status)
                "dct" -> return SwitApplication.appContextHelper.getContext().getString(R.string.user_deact_status)
                else -> return wsUserStatus
            }
        }

    fun saveRole() {
        // Stores the int rank from roleCheck, which the companion's isAdminByUser and related
        // checks read back later.
        Pref.putInt("SHARED_PREFERENCE_KEY_ROLE", this.roleCheck)
    }

    fun saveUserEmailPref() {
        email?.saveUserEmailPref()
    }

    fun saveUserIDPref() {
        userID.saveUserIDPref()
    }

    /**
     * Save Preference for current guest
     */
    fun saveCurrentIsGuest() {
        // Saves isGuest, which is roleCheck == GUEST; isCurrentGuest reads it back with a default
        // of false.
        Pref.putBoolean("SHARED_PREFERENCE_KEY_IS_GUEST", isGuest)
    }

    // Copies only the listed fields. The status and mode come from the flat fields, even when
    // statusObj holds newer values.
    fun toSimpleUser(): SimpleUser {
        return SimpleUser(
            userID = userID,
            wsID = wsID,
            wsUserStatus = wsUserStatus,
            userName = userName,
            role = role,
            bgColor = bgColor,
            photo = photo,
            orgPhoto = orgPhoto,
            status = status,
            mode = mode,
            userType = userType,
            isConnected = isConnected,
            keyID = keyID
        )
    }

    /**
     * Is the user active now?
     * @return true [wsUserStatus] == "act"
     */
    val isActive: Boolean
        get() {
            return wsUserStatus == "act"
        }

    /**
     * Is the user an admin (or master)?
     * @return true [roleCheck] >= [ADMIN]
     */
    val isAdmin: Boolean
        get() {
            // Because MASTER (3) is greater than ADMIN (2), a master also counts as an admin here.
            return roleCheck >= ADMIN
        }

    /**
     * Is the user a guest?
     * @return true [roleCheck] == [GUEST]
     */
    val isGuest: Boolean
        get() {
            return roleCheck == GUEST
        }


    /**
     * Is the user a Master Admin?
     * @return true [roleCheck] == [MASTER]
     */
    val isMaster: Boolean
        get() {
            return roleCheck == MASTER
        }

    fun getNameWithMe(context: Context): String {
        // Compares against the stored current user id from getCurrentUserID, and appends the
        // localized suffix only when they match.
        return if (getCurrentUserID() == userID) {
            "$userName ${context.getString(R.string.txt_you)}"
        } else {
            userName
        }
    }

    // Only the listed fields appear in the output, so the other properties are left out of the
    // text.
    override fun toString(): String {
        return "User(userID=$userID, ws_id=$wsID, wsUserStatus=$wsUserStatus, user_name='$userName', " +
                "email=$email, email_id=$emailID, role=$role, created=$created, tel=$tel, msg=$msg, " +
                "department=$department, bg_color=$bgColor, photo=$photo, org_photo=$orgPhoto, " +
                "status='$status', mode=$mode, timezone=$timezone, timeZoneAutoFlag=$timeZoneAutoFlag, " +
                "user_type=$userType, description=$description, team=$team, isMe=$isMe, " +
                "language=$language, is_edu=$isEdu ,joinedCustomFields = $joinedCustomFields)"
    }


    // The level the account-user queries compare with for guests.
    object ACCOUNT_LEVEL {
        /**
         * Holds the level text used by the account-user queries, not the int rank GUEST in the
         * companion object.
         */
        const val GUEST = "guest"
    }

    companion object {
        // The system user's id, as the account-user queries compare with it.
        const val DEFINE_SYSTEM = "-1"

        /**
         * Ordered ranks: isAdmin relies on ADMIN < MASTER, and the stored role preference holds
         * one of these four values.
         */
        const val GUEST: Int = 0
        const val MEMBER: Int = 1
        const val ADMIN: Int = 2
        const val MASTER: Int = 3
        const val USER_TYPE: Int = 1
        const val GROUP_TYPE: Int = 2
        const val TEAM_TYPE: Int = 5
        const val APPROVER_TYPE = 6
        const val CREATE_APP: Int = 3
        const val INSTALL_APP: Int = 4

        /**
         * Is current user an administrator?
         * @return true sharedPref[SHARED_PREFERENCE_KEY_ROLE] == [ADMIN]
         */
        fun isAdminByUser(): Boolean {
            // Uses exact equality, so a stored MASTER returns false here, unlike the instance
            // isAdmin. If nothing is stored, the default MEMBER makes all four checks except
            // isMemberByUser return false.
            return Pref.getInt("SHARED_PREFERENCE_KEY_ROLE", MEMBER) == ADMIN
        }

        /**
         * Is current user a master admin?
         * @return true sharedPref[SHARED_PREFERENCE_KEY_ROLE] == [MASTER]
         */
        fun isMasterByUser(): Boolean {
            return Pref.getInt("SHARED_PREFERENCE_KEY_ROLE", MEMBER) == MASTER
        }

        /**
         * Is current user a normal member?
         * @return true sharedPref[SHARED_PREFERENCE_KEY_ROLE] == [MEMBER]
         */
        fun isMemberByUser(): Boolean {
            return Pref.getInt("SHARED_PREFERENCE_KEY_ROLE", MEMBER) == MEMBER
        }

        /**
         * Is current user a guest?
         * @return true sharedPref[SHARED_PREFERENCE_KEY_ROLE] == [GUEST]
         */
        fun isGuestByUser(): Boolean {
            return Pref.getInt("SHARED_PREFERENCE_KEY_ROLE", MEMBER) == GUEST
        }

        /** The same value as getCurrentUserID(), read as a property. */
        val currentUserID: String
            @JvmName("currentUserID") get() = getCurrentUserID()

        fun getCurrentUserID(): String {
            // Checks the saved preference first. When it is null or empty, the code falls back to
            // the userId in the stored access token, and then to "".
            val prefId = Pref.getString("SHARED_PREFERENCE_KEY_USER_ID")
            return if (prefId.isNullOrEmpty()) {
                AccessToken.getSharedPrefToGson()?.userId ?: ""
            } else {
                prefId
            }
        }

        /**
         * Visible to Java as a static method on User; it returns false until saveCurrentIsGuest
         * has run.
         */
        @JvmStatic
        fun isCurrentGuest(): Boolean = Pref.getBoolean("SHARED_PREFERENCE_KEY_IS_GUEST", false)

        fun clearUserPreference() {
            // Clears only the id and email. The saved role and guest flag stay, so the role checks
            // keep their last values.
            Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", null)
            Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", null)
        }

        fun getCurrentUserEmail(): String {
            // Returns "" when no email has been saved.
            return Pref.getString("SHARED_PREFERENCE_KEY_USER_EMAIL", "").orEmpty()
        }

        /**
         * Declared as a replaceable var, so callers pick up any function assigned to it later. A
         * null activeFlag is passed to getUserStatus as 1. groupName, ssoType and isConnected are
         * not copied and keep their defaults, statusObj stays null, and init derives keyID from
         * the copied wsID and userID.
         */
        var toUser: (AccountUser) -> User = { accountUser ->
            User(
                userID = accountUser.userID,
                wsID = accountUser.wsID,
                wsUserStatus = accountUser.getUserStatus(accountUser.activeFlag ?: 1),
                userName = accountUser.userName,
                email = accountUser.email,
                emailID = accountUser.emailID,
                role = accountUser.role,
                created = accountUser.created,
                tel = accountUser.tel,
                msg = accountUser.msg,
                department = accountUser.department,
                bgColor = accountUser.bgColor,
                photo = accountUser.photo,
                orgPhoto = accountUser.orgPhoto,
                status = accountUser.status,
                stealthDate = accountUser.stealthDate,
                stealthDuration = accountUser.stealthDuration,
                mode = accountUser.mode,
                timezone = accountUser.timezone,
                timeZoneAutoFlag = accountUser.timeZoneAutoFlag,
                userType = accountUser.userType,
                description = accountUser.description,
                team = accountUser.team,
                teamID = accountUser.teamID,
                language = accountUser.language,
                isEdu = accountUser.isEdu,
                isMe = accountUser.isMe,
                isPassword = accountUser.isPassword,
                joinedCustomFields = accountUser.joinedCustomFields,
                isMfaActive = accountUser.isMfaActive,
                jobTitle = accountUser.jobTitle,
                jobLevel = accountUser.jobLevel,
                joinWsIds = accountUser.joinWsIds
            )
        }

        /**
         * Reads toUser each time it runs, so a replaced toUser is used here too. A null input
         * gives null.
         */
        var toNullableUser: (AccountUser?) -> User? = { user ->
            user?.let { toUser(it) }
        }

        /**
         *
         * @return the insert key text for the user table.
         * @see[getInsertValue]
         */
        val insertKey: String
            get() = "(`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`," +
                    "`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`," +
                    "`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`," +
                    "`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isPassword`,`isMe`," +
                    "`groupName`,`joinedCustomFields`,`ssoType`, `isMfaActive`, `jobTitle`, `jobLevel`, " +
                    "`joinWsIds`, `isConnected`, `keyID`)"

        /**
         * The value read back by getCurrentUserEmail. The instance saveUserEmailPref skips this
         * call when email is null, so the previously saved email stays.
         */
        fun String.saveUserEmailPref() {
            Pref.putString("SHARED_PREFERENCE_KEY_USER_EMAIL", this)
        }

        /**
         * This value takes priority over the access token in getCurrentUserID.
         */
        fun String.saveUserIDPref() {
            Pref.putString("SHARED_PREFERENCE_KEY_USER_ID", this)
        }


        /**
         * Maps the same role codes as wsRole, but returns the permission names "master", "admin",
         * "guest" or "member". A null or unknown role gives "member".
         */
        fun SimpleUser.getRoleForPermission(): String {
            return when (this.role) {
                "10", "own" -> "master"
                "20", "admn", "admin" -> "admin"
                "40", "guest" -> "guest"
                else -> "member"
            }
        }
    }
}
