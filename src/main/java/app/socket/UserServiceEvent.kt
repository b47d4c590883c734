/*
 * Turns user-level socket messages into local state changes: each event name picks a branch that
 * parses the message's data into a model and hands it to one or more view models.
 * BaseSocketHandler delivers messages through onEvent and errors through onFail. onFail runs the
 * callbacks passed in at construction, but only for error code 514. Some branches launch IO jobs
 * through JobRegistry while others call view models on the calling thread. Other branches forward
 * the whole message to RoomEventHandler, send a local broadcast or start sign-out through
 * ViewFlow.
 */
package app.socket
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Intent
import androidx.core.os.bundleOf
import com.tramsun.libs.prefcompat.Pref
import app.database.converter.TypeTokens
import app.database.converter.TypeTokens.baseRepo
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.ApprovalUnreadResponse
import io.swit.base.database.model.BookmarkRef
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Company
import io.swit.base.database.model.CustomFieldUserData
import io.swit.base.database.model.RoomChat
import io.swit.base.database.model.UpdatedUserCustomField
import io.swit.base.database.model.User
import io.swit.base.database.model.UserInfo
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.NotificationViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.dialog.JobRegistry
import app.dialog.ViewFlow

/**
 * Takes most view models through its constructor, while the chat and comment view models are
 * resolved from Koin.
 */
class UserServiceEvent : BaseSocketHandler, KoinComponent {
    /**
     * Lazy Koin delegates, so these two are looked up on first use in a branch, not when the
     * handler is built.
     */
    private val chatViewModel: ChatViewModel by inject()
    private val commentViewModel: CommentViewModel by inject()
    private val valviDexListViewModel: ValviDexListViewModel
    private val channelViewModel: ChannelViewModel
    private val projectViewModel: ProjectViewModel
    private val taskDetailViewModel: TaskDetailViewModel
    private val workspaceViewModel: WorkspaceViewModel
    private val notiViewModel: NotiViewModel
    private val mentionViewModel: MentionViewModel
    private val accountUserViewModel: AccountUserViewModel
    private val userViewModel: UserViewModel
    private val workspaceUserViewModel: WorkspaceUserViewModel
    /**
     * Nullable: when it is null, createContents messages that pass the refer check are dropped
     * without effect.
     */
    private val eventHandler: RoomEventHandler?
    private val notificationViewModel: NotificationViewModel
    
    /**
     * The callback list goes to the base class, and onFail later reads it back as listeners.
     */
    constructor(valviDexListViewModel: ValviDexListViewModel,
                channelViewModel: ChannelViewModel,
                projectViewModel: ProjectViewModel,
                taskDetailViewModel: TaskDetailViewModel,
                workspaceViewModel: WorkspaceViewModel,
                notiViewModel: NotiViewModel,
                mentionViewModel: MentionViewModel,
                accountUserViewModel: AccountUserViewModel,
                userViewModel: UserViewModel,
                workspaceUserViewModel: WorkspaceUserViewModel,
                eventHandler: RoomEventHandler?,
                notificationViewModel: NotificationViewModel,
                list: ArrayList<SocketCallback>?
    ) : super(list) {
        this.valviDexListViewModel = valviDexListViewModel
        this.channelViewModel = channelViewModel
        this.projectViewModel = projectViewModel
        this.taskDetailViewModel = taskDetailViewModel
        this.workspaceViewModel = workspaceViewModel
        this.notiViewModel = notiViewModel
        this.mentionViewModel = mentionViewModel
        this.accountUserViewModel = accountUserViewModel
        this.userViewModel = userViewModel
        this.workspaceUserViewModel = workspaceUserViewModel
        this.eventHandler = eventHandler
        this.notificationViewModel = notificationViewModel
    }
    
    /**
     * The base handler runs first; this override then only adds the code 514 case.
     */
    override fun onFail(json: JSONObject) {
        super.onFail(json)
        val errMessage = parseFail(json)

        // The return inside apply is a non-local return from onFail, because apply is inline. A
        // null parse result or any other code therefore runs no callbacks.
        errMessage?.apply {
            if (code != 514) return

            listeners?.forEach { callback ->
                callback.execute()
            }
        }
    }
    
    override fun onEvent(event: String?, json: JSONObject) {
        super.onEvent(event, json)
        // Makes one object from the payload: an object is used as is, and for an array its first
        // element is used. Any other case gives an empty object. For example
        // {"data":[{"user_id":"u1"}]} yields {"user_id":"u1"}, and {"data":"x"} yields {}.
        val dataJson = if (json.has("data")) {
            json.optJSONObject("data") ?: json.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
        } else { JSONObject() }
        // A null event stops here, after the base handler has already seen the message.
        val method = event ?: return
        
        when (method) {
            "userChange", "userStatusChange" -> {
                // Payloads that don't parse are ignored. The three updates run in order inside one
                // IO job, and each receives the event name.
                val receiveUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                JobRegistry.launchIoJob {
                    userViewModel.updateUser(receiveUser, method)
                    workspaceUserViewModel.updateUser(receiveUser, method)
                    accountUserViewModel.updateUser(receiveUser, method)
                }
            }
            "putMyUserProfile" -> {
                val currentUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                JobRegistry.launchIoJob {
                    userViewModel.updateUser(currentUser, method)
                    workspaceUserViewModel.updateUser(currentUser, method)
                    accountUserViewModel.updateUser(currentUser, method)
                }
            }
            "putMyUserProfileCustomField", "userChangeCustomField" -> {
                // A type token is used in place of a class. A payload without customFieldUserData
                // is ignored, and this update is not moved onto an IO job.
                val data: UpdatedUserCustomField = baseRepo.fromJson(dataJson.toString(), TypeTokens.updatedUserCustomFieldType) ?: return
                val customFieldUserData: CustomFieldUserData = data.customFieldUserData ?: return
                
                userViewModel.updateUserCustomFiled(customFieldUserData.userID, data)
            }
            "createContents" -> {
                // only support dm and mention
                val blocksInfo = json.optJSONObject("data")?.optJSONObject("body_blockskit")?.optJSONObject("blocks_info")
                // Android's optString gives "" for a missing key, and the elvis gives "" when
                // blocks_info is absent, so such messages fail the refer check.
                val refer = blocksInfo?.optString("refer") ?: ""
                if (refer != "dm" && refer != "mention") return
                // The whole message is forwarded, not the unwrapped dataJson.
                eventHandler?.onEvent(event, json)
            }
            "deleteContents" -> {
                // The parsed chat is used without a null check.
                val chat = baseRepo.fromJson(dataJson.toString(), RoomChat::class.java)
                
                // A deleted comment is removed locally only. Any other contents type is written
                // back as a Chat record, and for "system" contents the matching comment is also
                // removed locally.
                if (chat.contentsType == "cmt") {
                    commentViewModel.deleteComment(chat.contentsID, isOnlyLocal = true)
                } else {
                    chatViewModel.addChatDB(Chat.toChat(chat))
                    if (chat.contentsType == "system") {
                        commentViewModel.deleteComment(chat.contentsID, isOnlyLocal = true)
                    }
                }
            }
            "userActive" -> {
                val receiveUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                JobRegistry.launchIoJob {
                    userViewModel.updateUser(receiveUser, method)
                    workspaceUserViewModel.updateUser(receiveUser, method)
                    accountUserViewModel.updateUser(receiveUser, method)
                }
            }
            "roleChange" -> {
                val modifiedUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                val wsID = modifiedUser.wsID ?: return
                // The workspace ID is required, and a missing role is stored as "mem".
                userViewModel.updateRole(wsID, modifiedUser.userID, modifiedUser.role ?: "mem")
            }
            "userInactive" -> {
                val receiveUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                JobRegistry.launchIoJob {
                    userViewModel.updateUser(receiveUser, method)
                    workspaceUserViewModel.updateUser(receiveUser, method)
                    accountUserViewModel.updateUser(receiveUser, method)
                }
            }
            "infoChange" -> {
                val workspace = baseRepo.fromJson(dataJson.toString(), Workspace::class.java) ?: return
                workspaceViewModel.updateWorkspaceInfo(workspace)
            }
            "permissionChange" -> {
                val workspace = baseRepo.fromJson(dataJson.toString(), Workspace::class.java)?: return
                workspaceViewModel.updateWsPermission(workspace)
            }
            "userMfaChange" -> {
                val mfaUser = baseRepo.fromJson(dataJson.toString(), User::class.java) ?: return
                userViewModel.updateMfa(mfaUser.userID, mfaUser.isMfaActive)
            }
            "showNotificationIndicator" -> {
                notificationViewModel.createNotificationRedDot(true)
            }
            "hideNotificationIndicator" -> {
                notificationViewModel.createNotificationRedDot(false)
            }
            "createActivityReddot" -> {
                notiViewModel.createActivityRedDot()
            }
            "createMentionReddot" -> {
                mentionViewModel.createMentionRedDot()
            }
            "wsUserLeave" -> {
                // Reads the raw data object instead of dataJson, so an array payload ends the
                // branch here.
                val data = json.optJSONObject("data") ?: return
                val wsID = data.optString("ws_id")
                val userID = data.optString("user_id")
                // If this user is the current one, the workspace is left locally and one of the
                // next two returns fires, premium or not. Only another member's departure reaches
                // leaveUser.
                val isMe = User.currentUserID == userID
                if (isMe) {
                    workspaceViewModel.leaveWorkspaceByID(wsID)
                }

                if (Company.isPremium() && isMe) {
                    return
                }

                if (isMe) {
                    return
                }

                userViewModel.leaveUser(wsID, userID)
            }
            "init" -> {
                // Any exception while parsing or saving is swallowed, so a bad init payload leaves
                // preferences unchanged from the failing step on.
                try {
                    val userInfo = baseRepo.fromJson(dataJson.toString(), UserInfo::class.java)
                    userInfo?.user?.apply {
                        // The three preference saves run before the account user is updated.
                        saveUserIDPref()
                        saveUserEmailPref()
                        saveCurrentIsGuest()
                        accountUserViewModel.updateUser(AccountUser.toAccountUser(this))
                    }

                } catch (_: Exception) {
                }
            }
            "logout" -> {
                // A missing device_token becomes "". With no saved token the condition below is
                // always true, so sign-out runs.
                val deviceToken = json.optJSONObject("data")?.optString("device_token") ?: ""
                val savedToken = Pref.getString("SHARED_PREFERENCE_KEY_FCM_NEW_TOKEN")

                // a logout for the token saved on this device is ignored
                if (savedToken.isNullOrEmpty() || deviceToken != savedToken) {
                    // The login screen opens with the logout flag only when the sign-out callback
                    // gets a null company.
                    ViewFlow.signOutAtSocket { company ->
                        if (company == null) {
                            ViewFlow.startLogin(bundleOf(
                                "destination" to R.id.onboardingFragment,
                                "IS_LOGOUT" to true
                            ))
                        }
                    }
                }
            }
            "createBookmark" -> {
                // ref_data is a JSON string nested inside data, so it is parsed a second time on
                // its own.
                val refData = json.optJSONObject("data")?.optString("ref_data") ?: ""
                val bookMarkRef  = baseRepo.fromJson(refData, BookmarkRef::class.java)
                
                // A "prj" reference toggles the task's bookmark flag, and any other type stars or
                // unstars a chat item. A missing refID is passed as "".
                if (bookMarkRef.refType == "prj") {
                    taskDetailViewModel.updateBookmarkByTaskID(bookMarkRef.refID ?: "", true)
                } else {
                    chatViewModel.addStar(bookMarkRef.refID ?: "")
                }
            }
            "deleteBookmark" -> {
                val refData = json.optJSONObject("data")?.optString("ref_data") ?: ""
                val bookMarkRef  = baseRepo.fromJson(refData, BookmarkRef::class.java)
                
                if (bookMarkRef.refType == "prj") {
                    taskDetailViewModel.updateBookmarkByTaskID(bookMarkRef.refID ?: "", false)
                } else {
                    chatViewModel.deleteStar(bookMarkRef.refID ?: "")
                }
            }
            "bookmarkContents" -> {
                // A missing contents_id is passed to the view model as "".
                val contentsID = json.optJSONObject("data")?.optString("contents_id") ?: ""
                chatViewModel.addStar(contentsID)
            }
            "unBookmarkContents" -> {
                val contentsID = json.optJSONObject("data")?.optString("contents_id") ?: ""
                chatViewModel.deleteStar(contentsID)
            }
            "notiExcptChChange" -> {
                // These exception branches read the id and value from dataJson. Missing keys
                // become "" before they reach the view model.
                val channelID = dataJson.optString("ch_id")
                val value = dataJson.optString("value")
                channelViewModel.updateChannelNotiType(channelID, value)
            }
            "notiExcptDMChange" -> {
                val roomID = dataJson.optString("room_id")
                val value = dataJson.optString("value")
                valviDexListViewModel.updateDMNotiType(roomID, value)
            }
            "notiExcptPrjChange" -> {
                val prjID = dataJson.optString("prj_id")
                val value = dataJson.optString("value")
                projectViewModel.updatePrjNotiType(prjID, value)
            }
            "workspaceAdd" -> {
                // Payloads that don't parse are ignored. isJoin is set before insert, so the
                // workspace is stored as joined.
                val ws: Workspace = baseRepo.fromJson(dataJson.toString(), TypeTokens.workspaceType)?: return
                ws.isJoin = true
                workspaceViewModel.insertWorkspace(ws)
            }
            "workspaceDelete" -> {
                // A delete is handled the same way as the current user leaving: through
                // leaveWorkspaceByID.
                val wsID = json.optJSONObject("data")?.optString("ws_id") ?: return
                workspaceViewModel.leaveWorkspaceByID(wsID)
            }
            "approvalUnreadCount", "createApprovalReddot" -> {
                // Sends a local broadcast with action UNREAD_APPROVAL. Its "data" extra is a
                // bundle holding the parsed response under "approval", and that response is not
                // null-checked.
                val sender = LocalBroadcastManager.getInstance(SwitApplication.getContext())
                val intent = Intent("UNREAD_APPROVAL")
                val approval = baseRepo.fromJson(dataJson.toString(), ApprovalUnreadResponse::class.java)
                val bundle = bundleOf("approval" to approval)
                intent.putExtra("data", bundle)
                sender.sendBroadcast(intent)
            }
            "mentionUnreadCount" -> {
                // The payload is not read here; the view model is only told to set its unread
                // count.
                mentionViewModel.setUnreadCount()
            }
            "activityUnreadCount" -> {
                // This also ignores the payload and only tells the view model to set its unread
                // count.
                notiViewModel.setUnreadCount()
            }
        }
    }
}
