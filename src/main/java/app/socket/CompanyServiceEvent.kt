/*
 * Applies company-wide socket events to local state: onEvent reduces the payload's "data" to one
 * JSON object and then dispatches on the action name. Most branches parse that object with the
 * shared Gson instance and pass it to one or more view models. Two static in-memory maps are kept
 * in step with those calls: UserViewModel.userHashMap, keyed by "wsID/userID" strings, and
 * AccountUserViewModel.userHashMap, keyed by user ID. Where a branch touches a map, it edits the
 * cached entry, hands the map to updateMap and then calls the matching view-model method. onFail
 * reacts only to error code 514, by running every registered listener.
 */
package app.socket

import io.swit.base.database.model.AccountUser.Companion.toTeamNameForSearch

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.database.converter.TypeTokens
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.CompanyConstraintsResponse
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Team
import io.swit.base.database.model.UpdatedUserCustomField
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import org.json.JSONArray
import org.json.JSONObject

class CompanyServiceEvent(
    private val companyViewModel: CompanyViewModel,
    private val accountUserViewModel: AccountUserViewModel,
    private val userViewModel: UserViewModel,
    private val workspaceUserViewModel: WorkspaceUserViewModel,
    private val emojiViewModel: EmojiViewModel,
) : BaseSocketHandler() {

    /**
     * After the base handling, a failure that parses with code 514 runs execute on each listener;
     * any other code, or data that does not parse, stops here.
     */
    override fun onFail(data: JSONObject) {
        super.onFail(data)
        val fail = parseFail(data) ?: return
        if (fail.code == 514) {
            listeners?.forEach {
                when (fail.code) {
                    else -> it.execute()
                }
            }
        }
    }

    override fun onEvent(action: String?, data: JSONObject) {
        super.onEvent(action, data)
        // When "data" is an array, its first object is used. When it is absent, or the array is
        // empty, an empty object is used, so the Gson branches parse "{}". Example:
        // {"data":[{"a":1},{"a":2}]} gives {"a":1}.
        val dataObj = if (data.has("data")) {
            data.optJSONObject("data") ?: data.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else {
            JSONObject()
        }

        when (action) {
            "addUserTeam" -> {
                val newTeam = TypeTokens.gson.fromJson(dataObj.toString(), Team::class.java)
                // A team without a users list is dropped; a team with an empty list is stored
                // without workspace fields, since they are read from its first user.
                val newTeamUserIds = newTeam?.users
                if (newTeam == null || newTeamUserIds == null) {
                    return
                }
                // The team is cached under its own team ID, as a user entry of type 5.
                val userMap = UserViewModel.userHashMap
                val teamID = newTeam.teamID
                val teamName = newTeam.teamName ?: ""

                // The team itself is stored as a user entry keyed by the team ID
                val user = User(
                    userID = newTeam.teamID,
                    wsID = newTeamUserIds.firstOrNull()?.let { userMap[it] }?.wsID ?: "",
                    wsUserStatus = newTeamUserIds.firstOrNull()?.let { userMap[it] }?.wsUserStatus ?: "",
                    userName = teamName,
                    userType = 5,
                )
                // keyID uses the same "wsID/userID" format that the active and inactive branches
                // match by its "/userID" suffix.
                user.keyID = user.wsID + "/" + user.userID
                userMap[teamID] = SimpleUser.toSimpleUser(user)
                UserViewModel.updateMap(userMap)

                // The persisted row repeats the cached user but also carries a one-entry team list
                // built from the payload.
                userViewModel.insertUser(
                    User(
                        userID = newTeam.teamID,
                        wsID = newTeamUserIds.firstOrNull()?.let { userMap[it] }?.wsID ?: "",
                        wsUserStatus = newTeamUserIds.firstOrNull()?.let { userMap[it] }?.wsUserStatus ?: "",
                        userName = newTeam.teamName ?: "",
                        userType = 5,
                        team = listOf(UserTeam(teamID = newTeam.teamID, teamName = newTeam.teamName)),
                    ).apply {
                        keyID = wsID + "/" + userID
                    }
                )

                // The team record is stored after its user-shaped entry is cached and inserted.
                userViewModel.insertTeam(newTeam)
            }

            "addTeam", "userTeamInfo" -> {}

            "delUserTeam" -> {
                val newTeam = TypeTokens.gson.fromJson(dataObj.toString(), Team::class.java)
                if (newTeam != null) {
                    // Removing a user from a team is applied as a whole-team update from the
                    // payload.
                    userViewModel.updateTeam(newTeam)
                }
            }

            "updateTeam" -> {
                val newTeam = TypeTokens.gson.fromJson(dataObj.toString(), Team::class.java)
                if (newTeam != null) {
                    // A team change is written twice: once to the rows that mirror the team as a
                    // user, and once to the team info itself.
                    userViewModel.updateUserInfo(newTeam)
                }
                if (newTeam != null) {
                    userViewModel.updateTeamInfo(newTeam)
                }
            }

            "delTeam" -> {
                val newTeam = TypeTokens.gson.fromJson(dataObj.toString(), Team::class.java)
                if (newTeam != null) {
                    val teamId = newTeam.teamID
                    // The team is deleted by ID first, and then updateTeam receives the same
                    // payload.
                    userViewModel.deleteTeam(teamId)
                    userViewModel.updateTeam(newTeam)
                }
            }

            "cmpMemberAdd" -> {
                val info = TypeTokens.gson.fromJson(dataObj.toString(), AccountUser::class.java)
                if (info != null) {
                    // The search text is derived from the member's team list before caching, so
                    // the simple cached entry built next carries it too.
                    info.teamNameForSearch = info.team.toTeamNameForSearch()

                    val map = AccountUserViewModel.userHashMap
                    map[info.userID] = SimpleAccountUser.toSimpleAccountUser(info)
                    AccountUserViewModel.updateMap(map)

                    accountUserViewModel.insertUser(info)
                }
            }

            "cmpMemberActive" -> {
                // The user ID is taken from the first element of the "user_id" array.
                val userIds = dataObj.getJSONArray("user_id")
                val userID = (userIds.getString(0) ?: dataObj.getJSONObject("user_id")) as String
                // The account cache uses flag/status pairs that these branches keep consistent:
                // 1/"act" for active, 2/"dct" for inactive and 3/"leave" for deleted.
                var user = AccountUserViewModel.userHashMap[userID]
                if (user != null) {
                    user.activeFlag = 1
                    user.wsUserStatus = "act"
                    val map = AccountUserViewModel.userHashMap
                    map[userID] = user
                    AccountUserViewModel.updateMap(map)
                }
                accountUserViewModel.activeUser(userID)

                // One account can have an entry in several workspaces. Matching the key suffix
                // catches all of them, e.g. "w1/u1" and "w2/u1" for u1. The filtered map holds the
                // same value objects, so setting the status edits the cached entries themselves.
                var userInWsMap = UserViewModel.userHashMap.filter {
                    it.key.endsWith("/$userID")
                }
                userInWsMap.forEach {
                    it.value.wsUserStatus = "act"
                }
                userViewModel.activeAllUser(userID)
            }

            "cmpMemberInactive" -> {
                val userIds = dataObj.getJSONArray("user_id")
                val userID = (userIds.getString(0) ?: dataObj.getJSONObject("user_id")) as String
                // When the member made inactive is the current guest, the session is signed out.
                // If no company remains, the login flow opens at the splash destination. The
                // return skips every cache and database update.
                if (User.isCurrentGuest() && User.currentUserID == userID) {
                    ViewFlow.signOutAtSocket { company ->
                        if (company == null) {
                            ViewFlow.startLogin(
                                bundleOf(
                                    "destination" to R.id.splash_dest,
                                    "IS_LOGOUT" to true
                                )
                            )
                        }
                    }
                    return
                }
                // The inactive path mirrors the active branch, but with flag 2 and status "dct".
                var user = AccountUserViewModel.userHashMap[userID]
                if (user != null) {
                    user.activeFlag = 2
                    user.wsUserStatus = "dct"
                    val map = AccountUserViewModel.userHashMap
                    map[userID] = user
                    AccountUserViewModel.updateMap(map)
                }
                accountUserViewModel.inActiveUser(userID)

                var userInWsMap = UserViewModel.userHashMap.filter {
                    it.key.endsWith("/$userID")
                }
                userInWsMap.forEach {
                    it.value.wsUserStatus = "dct"
                }
                userViewModel.inActiveAllUser(userID)
            }

            "cmpMemberChange" -> {
                val info = TypeTokens.gson.fromJson(dataObj.toString(), AccountUser::class.java)
                if (info != null) {
                    // The role is saved on the parsed user before it is turned into a cache entry.
                    info.saveRole()
                    val userHashMap = AccountUserViewModel.userHashMap

                    val newAccountUser = SimpleAccountUser.toSimpleAccountUser(info)
                    // A member already cached keeps its old activeFlag. Otherwise the new entry
                    // has whatever flag the conversion gives it.
                    if (userHashMap.containsKey(info.userID)) {
                        newAccountUser.activeFlag = userHashMap[info.userID]!!.activeFlag
                    }
                    userHashMap[info.userID] = newAccountUser

                    AccountUserViewModel.updateMap(userHashMap)

                    accountUserViewModel.updateUser(info)
                }
            }

            "cmpMemberDelete" -> {
                // This branch reads the raw payload rather than dataObj, so every ID in the
                // "user_id" list is handled. If the list is missing, an empty array makes the loop
                // a no-op. IDs that are not cached are still passed to leaveUser.
                val userIdArr = data.optJSONObject("data")?.optJSONArray("user_id") ?: JSONArray()
                for (i in 0 until userIdArr.length()) {
                    val userID = userIdArr.optString(i)
                    val userHashMap = AccountUserViewModel.userHashMap
                    userHashMap[userID]?.let {
                        it.activeFlag = 3
                        it.wsUserStatus = "leave"
                    }
                    AccountUserViewModel.updateMap(userHashMap)
                    accountUserViewModel.leaveUser(userID)
                }
            }

            "addEmoji" -> {
                // The parsed emoji is inserted as given, with no null check.
                val emoji = TypeTokens.gson.fromJson(data.getJSONObject("data").toString(), Emoji::class.java)
                emojiViewModel.insertEmoji(emoji)
            }

            "delEmoji" -> {
                // The emoji is deleted by its "emoji_id". optString yields "" when the key is
                // absent.
                val emojiId = data.getJSONObject("data").optString("emoji_id")
                emojiViewModel.deleteEmoji(emojiId)
            }

            "cmpMemberChangeCustomField" -> {
                if (data.has("data")) {
                    // Each entry is parsed with the shared type token. It is applied only when it
                    // has user data, keyed by that data's userID.
                    val handleCustomField = { value: JSONObject ->
                        val info: UpdatedUserCustomField? =
                            TypeTokens.gson.fromJson(value.toString(), TypeTokens.updatedUserCustomFieldType)
                        if (info != null) {
                            if (info.customFieldUserData != null) {
                                userViewModel.updateUserCustomFiled(info.customFieldUserData!!.userID, info)
                            }
                        }
                    }
                    val dataObject = data.optJSONObject("data")
                    val dataArray = data.optJSONArray("data")
                    // An object payload is handled once, and the branch ends there. With an array,
                    // optJSONObject returns null for a non-object element or an index past the
                    // end, so those are skipped.
                    if (dataObject != null) {
                        handleCustomField(dataObject)
                        return
                    }
                    if (dataArray != null) {
                        for (i in 0..dataArray.length()) {
                            dataArray.optJSONObject(i)?.let { handleCustomField(it) }
                        }
                    }
                }
            }

            "userStatusChange" -> {
                // The same parsed user is sent, with the action name, to the user, account-user
                // and workspace-user view models in that order.
                val info = TypeTokens.gson.fromJson(dataObj.toString(), User::class.java)
                if (info != null) {
                    userViewModel.updateUser(info, action)
                }
                if (info != null) {
                    accountUserViewModel.updateUser(info, action)
                }
                if (info != null) {
                    workspaceUserViewModel.updateUser(info, action)
                }

                if (info != null) {
                    // A local broadcast tells in-app receivers which user's status changed. The
                    // user ID goes in a bundle stored under the "data" extra.
                    LocalBroadcastManager.getInstance(SwitApplication.appContext).sendBroadcast(
                        Intent("USER_STATUS").apply {
                            putExtra("data", bundleOf("userID" to info.userID))
                        }
                    )
                }
            }

            "constraintUpdated" -> {
                // A payload that Gson returns as null ends the branch. Otherwise the constraints
                // are written inside a job launched through JobRegistry.launchIoJob.
                val info = TypeTokens.gson.fromJson(dataObj.toString(), CompanyConstraintsResponse::class.java) ?: return
                JobRegistry.launchIoJob { companyViewModel.updateConstraint(data = info.constraints) }
            }

        }
    }

}
