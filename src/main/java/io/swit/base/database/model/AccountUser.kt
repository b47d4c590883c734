/*
 * Holds a workspace user's profile as read from JSON by Gson, and converts it to three other
 * forms: a value tuple for an SQL insert, an Android Parcel, and an integer role kept in shared
 * preferences. getInsertKey in the companion lists column names in the same order that
 * getInsertValue emits values, so the two must always change together. writeToParcel and
 * CREATOR.createFromParcel write and read one fixed sequence of primitives, where most nullable
 * non-String fields are preceded by a presence flag. The companion also builds instances from User
 * through toAccountUser, which is where teamNameForSearch gets filled.
 */
package io.swit.base.database.model
import app.utils.toLikePattern

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import app.select.base.PagedSelectAdapter
import app.select.base.SelectListAdapter
import app.utils.toSqlLiteral
import android.os.Parcel
import android.os.Parcelable

import com.tramsun.libs.prefcompat.Pref

import io.swit.base.abstracts.BaseRepo

/**
 * The explicit equals and hashCode below replace the generated ones but cover the same constructor
 * properties, so body properties such as statusObj, ssoType and teamNameForSearch never affect
 * equality. id and baseId, required by the implemented interfaces, are defined at the bottom.
 */
data class AccountUser(
        @SerializedName("user_id")
        var userID: String = "",
        @SerializedName("ws_id")
        var wsID: String? = null,
        @SerializedName("ws_user_status")
        var wsUserStatus: String? = null,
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
        @SerializedName("stealth_dt")
        var stealthDate: String? = null,
        @SerializedName("stealth_duration")
        var stealthDuration: String? = null,
        @SerializedName("mode")
        var mode: String? = null,
        @SerializedName("timezone")
        var timezone: String? = null,
        @SerializedName("timezone_auto_flag")
        var timeZoneAutoFlag: String? = null,
        @SerializedName("user_type")
        var userType: Int? = -1 ,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName(value = "team", alternate = ["teams"])
        var team: List<UserTeam>? = null,
        @SerializedName("team_id")
        var teamID: String? = null,
        @SerializedName("language")
        var language: String? = "" ,
        @SerializedName("is_edu")
        var isEdu: Boolean? = false,
        var isMe: Boolean = false,
        @SerializedName("active_flag")
        var activeFlag: Int? = -1 ,
        @SerializedName("joined_custom_fields")
        var joinedCustomFields: List<JoinedCustomField>? = null,
        @SerializedName("join_ws_id")
        var joinWsIds: List<String>? = null,
        @SerializedName("job_title")
        var jobTitle: List<UserJobTitle>? = null,
        @SerializedName("job_level")
        var jobLevel: UserLevelObject? = null,
        @SerializedName("passwd_yn")
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        var isPassword: Boolean? = null,
        @SerializedName("is_mfa_active_user")
        var isMfaActive: Boolean = false
) : Parcelable, BaseId, PagedSelectAdapter.PagedSelectableItem, SelectListAdapter.ListSelectableItem {
        // When non-null, statusObj takes precedence over status, stealthDate, stealthDuration and
        // mode in getInsertValue. It is not part of the Parcel sequence, so createFromParcel
        // leaves it null.
        @SerializedName("user_status")
        var statusObj: StatusObj? = null

        // Fixed at 1 for every instance; as a val with an initializer, nothing in this class
        // changes it.
        @SerializedName("sso_profile_type")
        val ssoType = 1

        // Newline-joined team names used for searching; only toAccountUser assigns it, while
        // getInsertValue recomputes the same text from team instead of reading this property.
        var teamNameForSearch = ""

        // Normalises role, which may hold a numeric code or a word, to one of four words. Example:
        // "20" or "admin" gives "admn", "40" gives "guest", and null, "30" or any unlisted value
        // gives "mem".
        private val companyRole
                get() = role?.let {
                        when (it) {
                                in arrayOf("10", "own") -> "own"
                                in arrayOf("20", "admn", "admin") -> "admn"
                                in arrayOf("40", "guest") -> "guest"
                                else -> "mem"
                        }
                } ?: "mem"

        // Ranks the normalised role from 0 for guest to 3 for owner; companyRole only ever yields
        // those four words, so the else branch is never reached. Example: role "10" becomes "own"
        // and then 3.
        private val companyRoleAsInteger
                get() = companyRole.let {
                        when (it) {
                                "guest" -> 0
                                "mem" -> 1
                                "admn" -> 2
                                "own" -> 3
                                else -> 1
                        }
                }

        // Builds one parenthesised value tuple for a multi-row insert whose column list comes from
        // getInsertKey; the 34 values follow that list one for one, so adding a column means
        // editing both at the same position.
        fun getInsertValue(): String {
                // isEdu and isMe go in as 1 or 0, with a null isEdu stored as 0. The four status
                // values come from statusObj whenever it exists, even if its own value is null:
                // status "online" with a null statusObj.status inserts whatever toSqlLiteral gives
                // for null.
                return StringBuilder().append('(')
                        .append(userID.toSqlLiteral()).append(", ")
                        .append(wsID.toSqlLiteral()).append(", ")
                        .append(wsUserStatus.toSqlLiteral()).append(", ")
                        .append(userName.toSqlLiteral()).append(", ")
                        .append(email.toSqlLiteral()).append(", ")
                        .append(emailID.toSqlLiteral()).append(", ")
                        .append(role.toSqlLiteral()).append(", ")
                        .append(created.toSqlLiteral()).append(", ")
                        .append(tel.toSqlLiteral()).append(", ")
                        .append(msg.toSqlLiteral()).append(", ")
                        .append(department.toSqlLiteral()).append(", ")
                        .append(bgColor.toSqlLiteral()).append(", ")
                        .append(photo.toSqlLiteral()).append(", ")
                        .append(orgPhoto.toSqlLiteral()).append(", ")
                        .append((if (statusObj != null) statusObj?.status else this.status).toSqlLiteral()).append(", ")
                        .append((if (statusObj != null) statusObj?.stealthDate else this.stealthDate).toSqlLiteral()).append(", ")
                        .append((if (statusObj != null) statusObj?.stealthDuration else this.stealthDuration).toSqlLiteral()).append(", ")
                        .append(if (statusObj != null) statusObj?.mode.toSqlLiteral() else this.mode.toSqlLiteral()).append(", ")
                        .append(timezone.toSqlLiteral()).append(", ")
                        .append(timeZoneAutoFlag.toSqlLiteral()).append(", ")
                        .append(userType.toSqlLiteral()).append(", ")
                        .append(description.toSqlLiteral()).append(", ")
                        .append(team.toSqlLiteral()).append(", ")
                        .append(teamID.toSqlLiteral()).append(", ")
                        .append(language.toSqlLiteral()).append(", ")
                        .append(if (isEdu == true) 1 else 0).append(", ")
                        .append(if (isMe) 1 else 0).append(", ")
                        .append(activeFlag.toSqlLiteral()).append(", ")
                        .append(joinedCustomFields.toSqlLiteral()).append(", ")
                        .append(team.toTeamNameForSearch().toSqlLiteral()).append(", ")
                        .append(joinWsIds.toSqlLiteral()).append(", ")
                        .append(jobTitle.toSqlLiteral()).append(", ")
                        .append(jobLevel.toSqlLiteral()).append(", ")
                        .append(isMfaActive.toSqlLiteral())
                        .append(')').toString()
        }

        // Comma-joined team names for display, skipping teams whose name is null or empty. With
        // withoutUnAssigned true it also drops any name containing "unassigned" in any letter
        // case; e.g. names "Design", "Unassigned" and null give "Design" instead of
        // "Design,Unassigned".
        fun getTeamNameText(withoutUnAssigned: Boolean = false): String {
                // team is a mutable property, so the safe calls below still guard it; a null team
                // yields "" and so does a list where every name is filtered out.
                return if (team != null) {
                        team?.filter {
                                it.teamName.isNullOrEmpty().not() && (withoutUnAssigned.not() || it.teamName.orEmpty().contains("unassigned", true).not())
                        }?.joinToString(",") {
                                // The filter above has already excluded null and empty names, so
                                // this non-null assertion holds.
                                it.teamName!!
                        }
                                ?: ""
                } else "" // safe check for null team
        }

        // Standard 31-multiplier combination over every constructor property in declaration order,
        // with 0 standing for null and 1 or 0 for the non-null booleans. It must cover exactly the
        // properties equals compares, so equal objects always hash equally.
        override fun hashCode(): Int {
                var result = userID.hashCode()
                result = 31 * result + (wsID?.hashCode() ?: 0)
                result = 31 * result + (wsUserStatus?.hashCode() ?: 0)
                result = 31 * result + userName.hashCode()
                result = 31 * result + (email?.hashCode() ?: 0)
                result = 31 * result + (emailID?.hashCode() ?: 0)
                result = 31 * result + (role?.hashCode() ?: 0)
                result = 31 * result + (created?.hashCode() ?: 0)
                result = 31 * result + (tel?.hashCode() ?: 0)
                result = 31 * result + (msg?.hashCode() ?: 0)
                result = 31 * result + (department?.hashCode() ?: 0)
                result = 31 * result + (bgColor?.hashCode() ?: 0)
                result = 31 * result + (photo?.hashCode() ?: 0)
                result = 31 * result + (orgPhoto?.hashCode() ?: 0)
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (stealthDate?.hashCode() ?: 0)
                result = 31 * result + (stealthDuration?.hashCode() ?: 0)
                result = 31 * result + (mode?.hashCode() ?: 0)
                result = 31 * result + (timezone?.hashCode() ?: 0)
                result = 31 * result + (timeZoneAutoFlag?.hashCode() ?: 0)
                result = 31 * result + (userType?.hashCode() ?: 0)
                result = 31 * result + (description?.hashCode() ?: 0)
                result = 31 * result + (team?.hashCode() ?: 0)
                result = 31 * result + (teamID?.hashCode() ?: 0)
                result = 31 * result + (language?.hashCode() ?: 0)
                result = 31 * result + (isEdu?.hashCode() ?: 0)
                result = 31 * result + (if (isMe) 1 else 0)
                result = 31 * result + (activeFlag?.hashCode() ?: 0)
                result = 31 * result + (joinedCustomFields?.hashCode() ?: 0)
                result = 31 * result + (joinWsIds?.hashCode() ?: 0)
                result = 31 * result + (jobTitle?.hashCode() ?: 0)
                result = 31 * result + (jobLevel?.hashCode() ?: 0)
                result = 31 * result + (isPassword?.hashCode() ?: 0)
                result = 31 * result + (if (isMfaActive) 1 else 0)
                return result
        }

        // Stores the 0 to 3 rank from companyRoleAsInteger under a fixed preference key,
        // overwriting any earlier value; e.g. a guest stores 0 and an owner stores 3.
        fun saveRole(){
                // save role
                Pref.putInt("SHARED_PREFERENCE_KEY_ROLE", companyRoleAsInteger)
        }

        // Writes fields in a fixed order that createFromParcel reads back in the same order;
        // adding, removing or moving a field here requires the same change there. Nullable Int
        // fields are written as a flag, 0 for null or 1 followed by the value, so userType 5
        // becomes 1,5 and null becomes just 0.
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
                writeString(userID)
                writeString(wsID)
                writeString(wsUserStatus)
                writeString(userName)
                writeString(email)
                writeString(emailID)
                writeString(role)
                writeString(created)
                writeString(tel)
                writeString(msg)
                writeString(department)
                writeString(bgColor)
                writeString(photo)
                writeString(orgPhoto)
                writeString(status)
                writeString(stealthDate)
                writeString(stealthDuration)
                writeString(mode)
                writeString(timezone)
                writeString(timeZoneAutoFlag)
                if (userType == null) writeInt(0) else {
                        writeInt(1)
                        userType?.let { writeInt(it) }
                }
                writeString(description)
                // Lists are written as the presence flag, then the element count, then each
                // element's own parcel form, which the reader replays with repeat over that count.
                if (team == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(team?.size!!)
                        team?.forEach {
                                it?.writeToParcel(this, flags)
                        }
                }
                writeString(teamID)
                writeString(language)
                // A present isEdu takes two ints, the flag and then 1 or 0, so null, false and
                // true stay distinct after reading.
                if (isEdu == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(if (isEdu == true) 1 else 0)
                }
                // isMe and isMfaActive are non-null, so each is written as a bare 1 or 0 with no
                // flag.
                writeInt(if (isMe) 1 else 0)
                if (activeFlag == null) writeInt(0) else {
                        writeInt(1)
                        activeFlag?.let { writeInt(it) }
                }
                if (joinedCustomFields == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(joinedCustomFields?.size!!)
                        joinedCustomFields?.forEach {
                                it?.writeToParcel(this, flags)
                        }
                }
                // Parcel's string-list encoding carries its own null marker, so no separate flag
                // precedes it; createStringArrayList reads it back, null included.
                writeStringList(joinWsIds)
                if (jobTitle == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(jobTitle?.size!!)
                        jobTitle?.forEach {
                                it.writeToParcel(this, flags)
                        }
                }
                // jobLevel is a single object, so after the flag comes its own parcel form with no
                // count.
                if (jobLevel == null) writeInt(0) else {
                        writeInt(1)
                        jobLevel?.writeToParcel(this, flags)
                }
                if (isPassword == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(if (isPassword == true) 1 else 0)
                }
                writeInt(if (isMfaActive) 1 else 0)
        }

        // 0 declares that the parcelled contents hold no file descriptors.
        override fun describeContents() = 0

        // Compares the same property set that hashCode combines and returns false at the first
        // mismatch. Lists are compared with their own equals, so team lists match only element by
        // element in the same order.
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AccountUser) return false

                if (userID != other.userID) return false
                if (wsID != other.wsID) return false
                if (wsUserStatus != other.wsUserStatus) return false
                if (userName != other.userName) return false
                if (email != other.email) return false
                if (emailID != other.emailID) return false
                if (role != other.role) return false
                if (created != other.created) return false
                if (tel != other.tel) return false
                if (msg != other.msg) return false
                if (department != other.department) return false
                if (bgColor != other.bgColor) return false
                if (photo != other.photo) return false
                if (orgPhoto != other.orgPhoto) return false
                if (status != other.status) return false
                if (stealthDate != other.stealthDate) return false
                if (stealthDuration != other.stealthDuration) return false
                if (mode != other.mode) return false
                if (timezone != other.timezone) return false
                if (timeZoneAutoFlag != other.timeZoneAutoFlag) return false
                if (userType != other.userType) return false
                if (description != other.description) return false
                if (team != other.team) return false
                if (teamID != other.teamID) return false
                if (language != other.language) return false
                if (isEdu != other.isEdu) return false
                if (isMe != other.isMe) return false
                if (activeFlag != other.activeFlag) return false
                if (joinedCustomFields != other.joinedCustomFields) return false
                if (joinWsIds != other.joinWsIds) return false
                if (jobTitle != other.jobTitle) return false
                if (jobLevel != other.jobLevel) return false
                if (isPassword != other.isPassword) return false
                if (isMfaActive != other.isMfaActive) return false
                return true
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, the name under which Android's
                 * Parcelable machinery looks for the creator.
                 */
                @JvmField
                val CREATOR = object : Parcelable.Creator<AccountUser> {
                        override fun createFromParcel(source: Parcel) = with(source) {
                                // Named arguments are evaluated in the order written, which
                                // matches writeToParcel; each "if (readInt() == 0) null else
                                // readInt()" consumes the flag first and reads the value only when
                                // the flag was non-zero.
                                AccountUser(
                                        userID = readString(),
                                        wsID = readString(),
                                        wsUserStatus = readString(),
                                        userName = readString(),
                                        email = readString(),
                                        emailID = readString(),
                                        role = readString(),
                                        created = readString(),
                                        tel = readString(),
                                        msg = readString(),
                                        department = readString(),
                                        bgColor = readString(),
                                        photo = readString(),
                                        orgPhoto = readString(),
                                        status = readString(),
                                        stealthDate = readString(),
                                        stealthDuration = readString(),
                                        mode = readString(),
                                        timezone = readString(),
                                        timeZoneAutoFlag = readString(),
                                        userType = if (readInt() == 0) null else readInt(),
                                        description = readString(),
                                        team = if (readInt() == 0) null
                                        else arrayListOf<UserTeam>().also { n ->
                                                repeat(readInt()) {
                                                        // Relies on UserTeam.CREATOR consuming exactly what
                                                        // each element's writeToParcel produced; otherwise
                                                        // every later field would be read from the wrong
                                                        // position.
                                                        n.add(UserTeam.CREATOR.createFromParcel(source))
                                                }
                                        },
                                        teamID = readString(),
                                        language = readString(),
                                        isEdu = if (readInt() == 0) null else readInt() != 0,
                                        isMe = readInt() != 0,
                                        activeFlag = if (readInt() == 0) null else readInt(),
                                        joinedCustomFields = if (readInt() == 0) null
                                        else arrayListOf<JoinedCustomField>().also { n ->
                                                repeat(readInt()){
                                                        n.add(JoinedCustomField.CREATOR.createFromParcel(source))
                                                }
                                        },
                                        joinWsIds = createStringArrayList(),
                                        jobTitle = if (readInt() == 0) null
                                        else arrayListOf<UserJobTitle>().also { n ->
                                                repeat(readInt()){
                                                        n.add(UserJobTitle.CREATOR.createFromParcel(source))
                                                }
                                        },
                                        jobLevel = if (readInt() == 0) null else UserLevelObject.CREATOR.createFromParcel(source),
                                        isPassword = if (readInt() == 0) null else readInt() != 0,
                                        isMfaActive = readInt() != 0
                                )
                        }

                        override fun newArray(size: Int): Array<AccountUser?> {
                                // Returns an array of nulls of the requested size, as the
                                // Parcelable.Creator contract expects.
                                return arrayOfNulls(size)
                        }

                }

                /**
                 * A reassignable function value rather than a method. It copies the matching
                 * fields from a User, and properties it does not pass, such as activeFlag,
                 * joinWsIds, jobTitle and jobLevel, keep their constructor defaults.
                 */
                var toAccountUser: (User) -> AccountUser = {
                        AccountUser(
                                userID = it.userID,
                                wsID = it.wsID,
                                wsUserStatus = it.wsUserStatus,
                                userName = it.userName,
                                email = it.email,
                                emailID = it.emailID,
                                role = it.role,
                                created = it.created,
                                tel = it.tel,
                                msg = it.msg,
                                department = it.department,
                                bgColor = it.bgColor,
                                photo = it.photo,
                                orgPhoto = it.orgPhoto,
                                status = it.status,
                                stealthDate = it.stealthDate,
                                stealthDuration = it.stealthDuration,
                                mode = it.mode,
                                timezone = it.timezone,
                                timeZoneAutoFlag = it.timeZoneAutoFlag,
                                userType = it.userType,
                                description = it.description,
                                team = it.team,
                                teamID = it.teamID,
                                language = it.language,
                                isEdu = it.isEdu,
                                isMe = it.isMe,
                                joinedCustomFields = it.joinedCustomFields,
                                isPassword = it.isPassword,
                                isMfaActive = it.isMfaActive
                        ).run {
                                // statusObj and teamNameForSearch are body properties, not
                                // constructor parameters, so they can only be set after
                                // construction; run then returns the same instance.
                                statusObj = it.statusObj
                                // Example: teams named "Sales", "Unassigned" and "Support" give
                                // "Sales\nSupport".
                                teamNameForSearch = it.team.toTeamNameForSearch()
                                this
                        }
                }

                /**
                 * Column list matching getInsertValue's value order; backticks quote each name.
                 * Both lists must stay in step whenever a column is added or moved.
                 */
                fun getInsertKey(): String {
                        return "(`userID`,`wsID`,`wsUserStatus`,`userName`,`email`,`emailID`,`role`,`created`,`tel`,`msg`,`department`,`bgColor`,`photo`,`orgPhoto`,`status`,`stealthDate`,`stealthDuration`,`mode`,`timezone`,`timeZoneAutoFlag`,`userType`,`description`,`team`,`teamID`,`language`,`isEdu`,`isMe`,`activeFlag`,`joinedCustomFields`,`teamNameForSearch`, `joinWsIds`, `jobTitle`, `jobLevel`, `isMfaActive`)"
                }

                /**
                 * Prefers the user ID stored in shared preferences, falls back to the userId of
                 * AccessToken's stored object when that is null or empty, and returns "" when
                 * neither exists.
                 */
                fun getCurrentUserID(): String = Pref.getString("SHARED_PREFERENCE_KEY_USER_ID").takeIf { it.isNullOrEmpty().not() }
                        ?: AccessToken.getSharedPrefToGson()?.userId.orEmpty()

                /**
                 * Works like getTeamNameText(true) but joins with newlines: null or empty names
                 * and names containing "unassigned" in any case are dropped, and a null list gives
                 * "". Example: "Design", "unassigned team" and "QA" give "Design\nQA".
                 */
                fun List<UserTeam>?.toTeamNameForSearch() = if (this != null)
                        filter { it.teamName.isNullOrEmpty().not() && it.teamName.orEmpty().contains("unassigned", true).not() }.joinToString("\n") { it.teamName!! } else ""
        }

        // The selectable-item id is the raw userID.
        override val id: String get() {
                return userID
        }

        // Widens the 32-bit String hash of userID to Long, so values stay within the Int range and
        // two different IDs can produce the same baseId.
        override val baseId: Long get() {
                return userID.hashCode().toLong()
        }

        // photo wins whenever it is non-null, even when empty; orgPhoto is used only for a null
        // photo, and "" is returned when both are null.
        fun getPhotoUrl() = if (photo == null) orgPhoto
                ?: "" else photo ?: ""

        // Maps the passed-in flag, not the activeFlag property it shadows, to a status code: 0 and
        // 1 give "act", 2 gives "dct", and anything else, including the default -1, gives "leave".
        fun getUserStatus(activeFlag: Int) = when (activeFlag) {
                0, 1 -> "act"
                2 -> "dct"
                else -> "leave"
        }

}
