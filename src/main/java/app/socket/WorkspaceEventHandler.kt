/*
 * Keeps workspace members, emojis, installed apps and groups in step with workspace socket events.
 * onEvent unwraps "data" into one JSONObject, then each event name parses it with Gson into the
 * matching model and forwards it to one of six view models. Join events also keep the shared
 * UserViewModel.userHashMap current: entries are written under a "wsID/userID" key, and a mutable
 * copy of the whole map is then passed to UserViewModel.updateMap. Info and status changes also
 * notify listeners through a local broadcast.
 */
package app.socket

import android.content.Intent

import androidx.core.os.bundleOf

import io.swit.SwitApplication
import io.swit.base.database.model.ConnectedApp
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.Group
import io.swit.base.database.model.InstalledApp
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceJoinUsers
import io.swit.base.database.model.WorkspaceUser
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceUserViewModel

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.database.converter.TypeTokens

import org.json.JSONObject

class WorkspaceEventHandler constructor(
    private val accountUserViewModel: AccountUserViewModel,
    private val userViewModel: UserViewModel,
    private val workspaceUserViewModel: WorkspaceUserViewModel,
    private val appViewModel: AppViewModel,
    private val emojiViewModel: EmojiViewModel,
    private val groupViewModel: GroupViewModel
) : BaseSocketHandler() {

    override fun onEvent(event: String?, json: JSONObject) {
        super.onEvent(event, json)
        // Same unwrapping as the other handlers: an object is used as is, an array gives its first
        // element, and anything else gives an empty object.
        val data = when {
            json.has("data") -> {
                when {
                    json.optJSONObject("data") != null -> json.optJSONObject("data")!!
                    json.optJSONArray("data") != null -> json.optJSONArray("data")!!.optJSONObject(0) ?: JSONObject()
                    else -> JSONObject()
                }
            }
            else -> JSONObject()
        }
        when (event) {
            "init" -> {
                TypeTokens.gson.fromJson(data.toString(), Workspace::class.java)
            }
            "workspaceJoin" -> {
                val user = TypeTokens.gson.fromJson(data.toString(), User::class.java)
                user?.let {
                    // The key joins workspace id and user id. For example, wsID "w1" and userID
                    // "u7" give "w1/u7", and this is the key used in userHashMap below.
                    user.keyID = "${user.wsID}/${user.userID}"
                    UserViewModel.userHashMap[user.keyID] =
                        SimpleUser.toSimpleUser(user)
                    // The map is written first, then a new map made by toMutableMap is passed to
                    // updateMap, so later writes to userHashMap do not alter what updateMap
                    // received.
                    UserViewModel.updateMap(UserViewModel.userHashMap.toMutableMap())
                    userViewModel.insertUser(user)
                    workspaceUserViewModel.insertUser(WorkspaceUser.toWorkspaceUser.invoke(user))
                }
            }
            "workspaceJoins" -> {
                // A null parse result or a null users list returns from onEvent itself, so nothing
                // below runs for that message.
                val users =
                    TypeTokens.gson.fromJson(data.toString(), WorkspaceJoinUsers::class.java)
                        ?: return
                val mData = users.users ?: return
                // set me flag
                val currentUserId = User.currentUserID
                // Flags and keys are set on every user before any is put into the map or stored,
                // so the map entries and stored records share the same keyID. Only the user whose
                // userID equals User.currentUserID gets isMe true. Unlike in workspaceJoin, the
                // key is trimmed here.
                mData.forEach { t ->
                    t.isMe = t.userID == currentUserId
                    t.userType = 1
                    t.keyID = "${t.wsID}/${t.userID}".trim()
                }
                mData.forEach { dt ->
                    UserViewModel.userHashMap[dt.keyID] =
                        SimpleUser.toSimpleUser(dt)
                }
                val mapMutable =
                    UserViewModel.userHashMap.toMutableMap()
                UserViewModel.updateMap(
                    mapMutable
                )
                // The batch goes to the user store as is and, after conversion, to the
                // workspace-user store.
                userViewModel.insertUsers(mData)
                workspaceUserViewModel.insertUsers(mData.map { pt -> WorkspaceUser.toWorkspaceUser.invoke(pt) })
            }
            "userInfoChange", "userStatusChange" -> {
                val user = TypeTokens.gson.fromJson(data.toString(), User::class.java)
                user?.let {
                    // Each of the three view models also receives the event name, so one branch
                    // serves both info and status changes.
                    userViewModel.updateUser(user, event)
                    accountUserViewModel.updateUser(user, event)
                    workspaceUserViewModel.updateUser(user, event)
                    // Broadcast the user's status change
                    val intent =
                        Intent("USER_STATUS")
                    // The broadcast carries only the userID, not the changed fields.
                    intent.putExtra("data", bundleOf(Pair("userID", user.userID)))
                    LocalBroadcastManager.getInstance(SwitApplication.appContext)
                        .sendBroadcast(intent)
                }
            }
            "putUserProfile" -> {
                val user = TypeTokens.gson.fromJson(data.toString(), User::class.java)
                // Updates for the current user are skipped here. For other users the account user
                // view model is not updated, unlike for userInfoChange.
                user?.takeIf { u -> u.userID != User.currentUserID }?.run {
                    userViewModel.updateUser(user, event)
                    workspaceUserViewModel.updateUser(user, event)
                }
            }
            "addEmoji" -> emojiViewModel.insertEmoji(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    Emoji::class.java
                )
            )
            "delEmoji" -> emojiViewModel.deleteEmoji(data.optString("emoji_id"))
            "addApp" -> appViewModel.addApp(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    InstalledApp::class.java
                )
            )
            "delApp" -> appViewModel.deleteApp(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    InstalledApp::class.java
                )
            )
            "addWorkspaceGroup" -> groupViewModel.insertGroup(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    Group::class.java
                )
            )
            "delWorkspaceGroup" -> groupViewModel.leaveGroup(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    Group::class.java
                )
            )
            "putWorkspaceGroup" -> groupViewModel.insertGroup(
                TypeTokens.gson.fromJson(
                    data.toString(),
                    Group::class.java
                )
            )
            "connectApp" -> {
                // Connect and disconnect parse different models, but both pass only appID with a
                // fixed label to updateUserConnect.
                val app = TypeTokens.gson.fromJson(data.toString(), InstalledApp::class.java)
                userViewModel.updateUserConnect(
                    app.appID,
                    "userConnect"
                )
            }
            "disConnectApp" -> {
                val app = TypeTokens.gson.fromJson(data.toString(), ConnectedApp::class.java)
                userViewModel.updateUserConnect(
                    app.appID,
                    "userDisconnect"
                )
            }
            else -> {}
        }
    }
}
