/*
 * Turns notification and reference-data links into navigation, opens the app's screens, and tears
 * down session data on sign-out. handleNotificationLink reads ids from a list of path segments and
 * handleRefDataLink reads them from the named fields of a RefData path. Both fill a Bundle with
 * flag keys and ids, tag it with putNotiType, and hand it to launchWithFlow. launchWithFlow adds a
 * serialized ViewFlowEntity and starts MainActivity or NotificationActivity. The start* helpers
 * open single screens, and the sign-out helpers call cancelScope before wiping the database,
 * tokens and preferences.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.database.converter.TypeTokens
import app.intent.build
import app.notification.util.putNotiType
import app.socket.SocketManager
import com.tramsun.libs.prefcompat.Pref
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.RefData
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.approval.ApprovalActivity
import io.swit.functions.channel.ChannelInfoActivity
import io.swit.functions.channel.browse.BrowseChannelActivity
import io.swit.functions.channel.chat.ChatMailActivity
import io.swit.functions.channel.content.ContentActivity
import io.swit.functions.login.LoginActivity
import io.swit.functions.main.MainActivity
import io.swit.functions.main.noti.NotificationActivity
import io.swit.functions.member.MemberInviteActivity
import io.swit.functions.member.SearchMemberTeamActivity
import io.swit.functions.project.ProjectInfoActivity
import io.swit.functions.project.browse.BrowseProjectActivity
import io.swit.functions.project.task.detail.TaskDetailActivity
import io.swit.functions.project.task.duetime.DueTimeActivity
import io.swit.functions.project.task.recurring.RecurringActivity
import io.swit.functions.saved.SavedActivity
import io.swit.functions.setting.SettingsActivity
import io.swit.functions.workspace.WorkspaceAddMemberActivity
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.TokenViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * Holds no state of its own: every member is in the companion object, so callers use
 * ViewFlow.method() without an instance, and the only shared state is the lazily resolved view
 * models at the end.
 */
class ViewFlow {

    /**
     * Nearly every launcher here builds its Intent from SwitApplication.createLocalizedContext()
     * rather than from the caller's activity. Where that context starts the activity,
     * FLAG_ACTIVITY_NEW_TASK is added, as Android requires when starting from a context that is
     * not an Activity.
     */
    companion object {

        /**
         * Maps a notification link type and its path segments to a bundle for launchWithFlow.
         * path[0] is the workspace id (for "valvidex" types it is the room id and wsID is empty).
         * Each type reads a fixed number of segments, so a shorter path throws
         * IndexOutOfBoundsException; unknown types do nothing.
         */
        fun handleNotificationLink(
            type: String,
            path: List<String>,
            activity: Activity,
            isPush: Boolean = false,
            isTaskAttachment: Boolean = false,
            isNotification: Boolean = false
        ) {
            // Each branch indexes path directly. For example, "taskCmt" needs four segments [ws,
            // project, task, comment], and a two-segment list fails on path[2] before anything is
            // launched. Only the exact type strings listed here are matched; the
            // "NOTIFICATION_LINK_TYPE_*" aliases exist only for the approval types.
            when (type) {
                "task" -> {
                    // The empty "change_project" value acts as a flag, and the id sits under
                    // "open_project_detail". The same project id is also passed to launchWithFlow
                    // as prjID, so it reaches both the bundle and the serialized entity.
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path[1]
                    )

                    // The task segment is optional here, unlike in "taskCmt". With ["w1","p1"]
                    // only the project detail is requested, while ["w1","p1","t1"] also sets
                    // "open_task_detail" to "t1".
                    if (path.size >= 3)
                        bundle.putString("open_task_detail", path[2])

                    // The attachment flag stores its own key name as the value, so receivers only
                    // need to test whether the key is present.
                    if (isTaskAttachment)
                        bundle.putString("open_task_detail_attachment", "open_task_detail_attachment")

                    // putNotiType is called after every other key and before launchWithFlow, so
                    // the original link type travels with the bundle. launchWithFlow then adds
                    // "update" and "isNotification" on top of it.
                    bundle.putNotiType(type)
                    // entityType 3 is used only when isNotification is false and the caller is not
                    // NotificationActivity; otherwise launchWithFlow replaces it with 5.
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        prjID = path[1],
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "prj" -> {
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path[1]
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        prjID = path[1],
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "taskCmt" -> {
                    // All four segments are read unconditionally, so a comment link must carry
                    // [ws, project, task, comment].
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path[1],
                        "open_task_detail" to path[2],
                        "open_task_detail_comment" to path[3]
                    )

                    bundle.putNotiType(type)

                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        prjID = path[1],
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "ch" -> {
                    // No entityType is passed, so launchWithFlow's default of 2 applies. That is
                    // the same value the "chat" and "idea" branches pass explicitly.
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path[1]
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        chID = path[1],
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "chat" -> {
                    // "is_push" is written only by this branch and the "valvidex" branch. The
                    // value is the caller's flag as given, so it is false unless the caller says
                    // otherwise.
                    val bundle = bundleOf(
                        "is_push" to isPush,
                        "change_channel" to "",
                        "open_channel_detail" to path[1],
                        "open_channel_detail_chat" to path[2],
                        "go_to_project" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        chID = path[1],
                        entityType = 2,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "chatCmt" -> {
                    // Requires four segments [ws, channel, message, comment]. Like "ch", it relies
                    // on the default entityType of 2.
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path[1],
                        "open_channel_detail_chat" to path[2],
                        "open_channel_detail_chat_comment" to path[3],
                        "go_to_project" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        chID = path[1],
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "idea" -> {
                    // "open_idea_list" is an empty flag value, and the idea id at path[2] goes
                    // under "open_idea_detail".
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path[1],
                        "open_idea_list" to "",
                        "open_idea_detail" to path[2],
                        "go_to_project" to ""
                    )

                    bundle.putNotiType(type)

                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        chID = path[1],
                        entityType = 2,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "ideaCmt" -> {
                    // The same as "idea", plus "open_idea_detail_comment" from path[3], so four
                    // segments are required.
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path[1],
                        "open_idea_list" to "",
                        "open_idea_detail" to path[2],
                        "open_idea_detail_comment" to path[3],
                        "go_to_project" to ""
                    )

                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path[0],
                        chID = path[1],
                        entityType = 2,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "valvidex_comment" -> {
                    // For valvidex links path[0] is passed as chID and wsID is forced to "".
                    // path[1] and path[2] become the chat and comment ids, so three segments are
                    // read.
                    val bundle = bundleOf(
                        "open_room_detail_chat" to path[1],
                        "open_room_detail_chat_comment" to path[2],
                        "change_valvidex" to ""
                    )
                    bundle.putNotiType(type)
                    // entityType 4 is passed, but launchWithFlow still replaces it with 5 for
                    // notification launches.
                    launchWithFlow(
                        bundle,
                        wsID = "",
                        chID = path[0],
                        entityType = 4,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "valvidex" -> {
                    // Reads two segments: path[0] is the chID and path[1] the chat id. "is_push"
                    // carries the caller's flag as in the "chat" branch.
                    val bundle = bundleOf(
                        "is_push" to isPush,
                        "open_room_detail_chat" to path[1],
                        "change_valvidex" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = "",
                        chID = path[0],
                        entityType = 4,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_APPROVAL", "approval" -> {
                    // A push opens ApprovalActivity directly through startApprovalActivity. That
                    // bundle never receives the "update" or "isNotification" keys that
                    // launchWithFlow adds.
                    if (isPush) {
                        val bundle = bundleOf(
                            "approvalId" to path[1]
                        )
                        bundle.putNotiType(type)
                        startApprovalActivity(bundle)
                    } else {
                        // Outside a push the approval goes through launchWithFlow with no ws,
                        // channel or project id, so all three stay "" in the serialized entity.
                        // path[0] is not read in either branch.
                        val bundle = bundleOf(
                            "approvalId" to path[1]
                        )
                        bundle.putNotiType(type)
                        launchWithFlow(
                            bundle,
                            activity = activity,
                            isNotification = isNotification,
                            entityType = 4
                        )
                    }
                }

                "NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT", "approval_comment", "approval_cmt" -> {
                    // Reads path[1] as the approval id and path[2] as the comment id in both
                    // branches, so three segments are needed even though path[0] is ignored.
                    if (isPush) {
                        val bundle = bundleOf(
                            "approvalId" to path[1],
                            "open_approval_detail_comment" to path[2]
                        )
                        bundle.putNotiType(type)
                        startApprovalActivity(bundle)
                    } else {
                        val bundle = bundleOf(
                            "approvalId" to path[1],
                            "open_approval_detail_comment" to path[2]
                        )
                        bundle.putNotiType(type)
                        launchWithFlow(
                            bundle,
                            activity = activity,
                            isNotification = isNotification,
                            entityType = 4
                        )
                    }
                }

                else -> {}
            }
        }

        /**
         * The RefData counterpart of handleNotificationLink. Ids come from named fields of
         * refData.path instead of list positions, so a missing id yields whatever that field holds
         * rather than an index exception. Most types also accept a "NOTIFICATION_LINK_TYPE_*"
         * alias, and unknown types do nothing.
         */
        fun handleRefDataLink(
            type: String,
            refData: RefData,
            activity: Activity,
            isPush: Boolean = false,
            isNotification: Boolean = false
        ) {
            val path = refData.path

            // The cases mirror handleNotificationLink, but the approval cases here always use
            // launchWithFlow; isPush matters only in the chat case. The "room", "dm" and
            // "dm_comment" types send roomID as chID with an empty wsID and entityType 4.
            when (type) {
                "NOTIFICATION_LINK_TYPE_TASK", "task" -> {
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path.prjID,
                        "open_task_detail" to path.taskID
                    )

                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        prjID = path.prjID,
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_PROJECT", "project", "dashboard", "prj" -> {
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path.prjID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        prjID = path.prjID,
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_TASK_COMMENT", "task_comment" -> {
                    val bundle = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to path.prjID,
                        "open_task_detail" to path.taskID,
                        "open_task_detail_comment" to path.cmtID
                    )

                    bundle.putNotiType(type)

                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        prjID = path.prjID,
                        entityType = 3,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_CHANNEL", "channel", "ch" -> {
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path.chID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = path.chID,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "room", "NOTIFICATION_LINK_TYPE_ROOM" -> {
                    // "room" and "dm" build identical bundles from contentsID and roomID.
                    // "is_channel" is set to false only in the room/DM branches.
                    val bundle = bundleOf(
                        "open_room_detail_chat" to path.contentsID,
                        "is_channel" to false,
                        "change_valvidex" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = "",
                        chID = path.roomID,
                        entityType = 4,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_DM_COMMENT", "dm_comment" -> {
                    // For DM comments, parentID names the chat the comment belongs to and
                    // contentsID names the comment itself. This differs from "room", where
                    // contentsID is the chat.
                    val bundle = bundleOf(
                        "open_room_detail_chat" to path.parentID,
                        "open_room_detail_chat_comment" to path.contentsID,
                        "is_channel" to false,
                        "change_valvidex" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = "",
                        chID = path.roomID,
                        entityType = 4,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_CHAT", "chat" -> {
                    // The only effect of isPush in this method: a push adds the empty
                    // "go_to_project" flag, and an in-app link leaves it out.
                    val bundle = if (isPush) {
                        bundleOf(
                            "change_channel" to "",
                            "open_channel_detail" to path.chID,
                            "open_channel_detail_chat" to path.msgID,
                            "go_to_project" to ""
                        )
                    } else {
                        bundleOf(
                            "change_channel" to "",
                            "open_channel_detail" to path.chID,
                            "open_channel_detail_chat" to path.msgID
                        )
                    }
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = path.chID,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_CHAT_COMMENT", "chat_comment" -> {
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path.chID,
                        "open_channel_detail_chat" to path.msgID,
                        "open_channel_detail_chat_comment" to path.cmtID
                    )

                    bundle.putNotiType(type)

                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = path.chID,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_IDEA", "idea" -> {
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path.chID,
                        "open_idea_list" to "",
                        "open_idea_detail" to path.msgID,
                        "open_idea_detail_comment" to path.cmtID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = path.chID,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_IDEA_COMMENT", "idea_comment" -> {
                    val bundle = bundleOf(
                        "change_channel" to "",
                        "open_channel_detail" to path.chID,
                        "open_idea_list" to "",
                        "open_idea_detail" to path.msgID,
                        "open_idea_detail_comment" to path.cmtID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = path.chID,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_DM", "dm" -> {
                    val bundle = bundleOf(
                        "open_room_detail_chat" to path.contentsID,
                        "is_channel" to false,
                        "change_valvidex" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = "",
                        chID = path.roomID,
                        entityType = 4,
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "workspace", "NOTIFICATION_LINK_TYPE_WORKSPACE" -> {
                    // Only the workspace is switched. chID is passed explicitly as "" and no
                    // detail keys are added, so the receiver gets just the "change_workspace" flag
                    // plus the ids in the entity.
                    val bundle = bundleOf(
                        "change_workspace" to ""
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        wsID = path.wsID,
                        chID = "",
                        isNotification = isNotification,
                        activity = activity
                    )
                }

                "NOTIFICATION_LINK_TYPE_APPROVAL", "approval" -> {
                    // Unlike handleNotificationLink, a push does not open ApprovalActivity
                    // directly here. Every approval link goes through MainActivity or
                    // NotificationActivity via launchWithFlow.
                    val bundle = bundleOf(
                        "approvalId" to path.approvalID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        isNotification = isNotification,
                        activity = activity,
                        entityType = 4
                    )
                }

                "NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT", "approval_comment", "approval_cmt" -> {
                    val bundle = bundleOf(
                        "approvalId" to path.approvalID,
                        "open_approval_detail_comment" to path.approvalCmtID
                    )
                    bundle.putNotiType(type)
                    launchWithFlow(
                        bundle,
                        isNotification = isNotification,
                        activity = activity,
                        entityType = 4
                    )
                }

                else -> {}
            }

        }

        /**
         * Builds a ViewFlowEntity from the ids. Its type is 5 whenever the caller is
         * NotificationActivity or isNotification is true, and otherwise entityType, whose default
         * is 2. For example, a "task" link with isNotification=false from MainActivity stores 3,
         * and the same link from NotificationActivity stores 5. The activity argument is only
         * type-checked and is never used to start the intent.
         */
        fun launchWithFlow(
            bundle: Bundle,
            wsID: String = "",
            chID: String = "",
            prjID: String = "",
            isNotification: Boolean = false,
            entityType: Int = 2,
            activity: Activity?
        ) {
            //create default update entity
            val updateEntity = ViewFlowEntity(
                if (activity is NotificationActivity || isNotification) 5 else entityType,
                wsID = wsID,
                chID = chID,
                prjID = prjID
            )
            // The entity is serialized with TypeTokens.baseRepo, so the receiving screen must
            // parse the "update" string with a matching deserializer.
            val action = TypeTokens.baseRepo.toJson(updateEntity)
            //store data into bundle
            bundle.putString("update", action)
            // Written after "update" and after any keys the caller set, so this value replaces any
            // "isNotification" already in the bundle.
            bundle.putBoolean("isNotification", isNotification)
            //init intent
            val intent: Intent
            // When the caller is NotificationActivity, the flow reopens NotificationActivity with
            // SINGLE_TOP. An instance already on top then receives the intent instead of a new one
            // being created.
            if (activity is NotificationActivity) {
                intent = build(
                    SwitApplication.createLocalizedContext(),
                    NotificationActivity::class.java,
                    "data" to bundle
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            } else {
                // Every other caller is routed to MainActivity. CLEAR_TOP plus SINGLE_TOP removes
                // the activities above an existing MainActivity so that instance handles the
                // bundle.
                intent = build(
                    SwitApplication.createLocalizedContext(),
                    MainActivity::class.java,
                    "data" to bundle
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // The localized context starts the intent even when an activity was given, which is
            // why NEW_TASK is set in both branches.
            SwitApplication.createLocalizedContext().startActivity(intent)
        }

        /**
         * Chooses the first available route: a result launcher, then the caller's activity, then
         * the localized context. All three parameters may be null, and a null bundle is still
         * passed on as the "data" pair.
         */
        fun startContentActivity(
            bundle: Bundle? = null,
            activity: Activity? = null,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(context, ContentActivity::class.java, "data" to bundle)

            // The launcher path delivers a result back to the caller. The activity path starts in
            // the caller's task, and both add SINGLE_TOP.
            if (launcher != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                launcher.launch(intent)
            } else {
                if (activity != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    activity.startActivity(intent)
                } else {
                    // Only the context path adds NEW_TASK, since it is the only route that does
                    // not start from an Activity or a launcher.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Clears every posted notification at once, then restarts MainActivity only after
         * getUserInfo invokes its callback. If that callback never runs, no activity is started.
         */
        fun refreshUserSession() {
            val context = SwitApplication.createLocalizedContext()
            NotificationManagerCompat.from(context).cancelAll()
            // userViewModel is resolved from Koin on this first .value access, if nothing else has
            // used it earlier.
            userViewModel.value.getUserInfo {
                val intent = Intent(
                    SwitApplication.createLocalizedContext(),
                    MainActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // MainActivity receives a fixed data URI. The receiving side can tell this restart
                // apart from an ordinary launch by that URI.
                intent.data = "swit://change.company".toUri()
                // CLEAR_TASK takes effect only together with NEW_TASK; together they drop the
                // whole existing task, so back navigation cannot return to screens from the
                // previous session.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        }

        /**
         * A public entry point that only forwards to saveLocale. Sign-out paths call it before
         * wiping preferences.
         */
        fun applyLocale(context: Context) {
            saveLocale(context)
        }

        private fun saveLocale(context: Context) {
            val config = Configuration(context.resources.configuration)
            // Uses the device's first system locale, not the app context's configuration. For
            // example, a device set to en-US yields "en".
            val lang = Resources.getSystem().configuration.locales[0].language

            config.setLocale(Locale(lang))
            // Only the language code is stored under the "Locale" key of Pref.
            Pref.putString("Locale", lang)
        }

        /**
         * A null bundle means a logout, and only then are all notifications cleared. A non-null
         * bundle is handed to LoginActivity as the "data" pair.
         */
        fun startLogin(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            //clear all notification when logout
            if (bundle == null) {
                NotificationManagerCompat.from(context).cancelAll()
            }

            // IF login screen is already the top activity, don't start a new one
            val scope = bundle?.get("destination")
            // The early return needs both conditions: the bundle must carry a "destination" entry
            // and the application must report that the login screen is showing. Without this
            // check, repeated calls would stack new login screens.
            if (scope != null && (SwitApplication.getInstance()).isOnLoginScreen()) {
                return
            }

            val intent = build(
                SwitApplication.createLocalizedContext(),
                LoginActivity::class.java,
                "data" to bundle
            )
            // NEW_TASK with CLEAR_TASK discards every existing activity, so login always becomes
            // the only screen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * With a launcher, the intent is launched without extra flags and the result returns to
         * the caller. Without one, it starts as a new task from the localized context and no
         * result comes back.
         */
        fun startDueTime(launcher: ActivityResultLauncher<Intent>?, bundle: Bundle?) {
            val intent = build(
                SwitApplication.createLocalizedContext(),
                DueTimeActivity::class.java, "data" to bundle
            )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Follows the same launcher-or-new-task pattern as startDueTime, for RecurringActivity.
         */
        fun startRecurring(launcher: ActivityResultLauncher<Intent>?, bundle: Bundle?) {
            val intent = build(
                SwitApplication.createLocalizedContext(),
                RecurringActivity::class.java, "data" to bundle
            )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Follows the same launcher-or-new-task pattern, for MemberInviteActivity.
         */
        fun startMemberInvite(launcher: ActivityResultLauncher<Intent>?, bundle: Bundle?) {
            val intent = build(
                SwitApplication.createLocalizedContext(),
                MemberInviteActivity::class.java, "data" to bundle
            )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Unlike its siblings, both parameters default to null. A bare call therefore starts the
         * screen as a new task with no data.
         */
        fun startSearchMemberTeam(launcher: ActivityResultLauncher<Intent>? = null, bundle: Bundle? = null) {
            val intent = build(
                SwitApplication.createLocalizedContext(),
                SearchMemberTeamActivity::class.java, "data" to bundle
            )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Follows the same launcher-or-new-task pattern, for WorkspaceAddMemberActivity.
         */
        fun startWorkspaceAddMember(launcher: ActivityResultLauncher<Intent>?, bundle: Bundle?) {
            val intent = build(
                SwitApplication.createLocalizedContext(),
                WorkspaceAddMemberActivity::class.java, "data" to bundle
            )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Always starts from the localized context with NEW_TASK. handleNotificationLink uses it
         * for push approvals, so no result can come back.
         */
        fun startApprovalActivity(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                ApprovalActivity::class.java, "data" to bundle
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The following start* helpers share one shape: build from the localized context, add
         * NEW_TASK, start. None of them can return a result.
         */
        fun startNotification(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                NotificationActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startProjectInfo(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                ProjectInfoActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startChannelInfo(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                ChannelInfoActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Both the launcher and no-launcher routes exist here, and startTaskDetailWithoutLauncher
         * below always takes the second.
         */
        fun startTaskDetail(launcher: ActivityResultLauncher<Intent>?, bundle: Bundle?) {
            val intent =
                build(
                    SwitApplication.createLocalizedContext(),
                    TaskDetailActivity::class.java, "data" to bundle
                )

            if (launcher != null) {
                launcher.launch(intent)
            } else {
                val context = SwitApplication.createLocalizedContext()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * Forces the new-task route by passing a null launcher.
         */
        fun startTaskDetailWithoutLauncher(bundle: Bundle?) {
            startTaskDetail(null, bundle)
        }

        fun startBrowseProject(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                BrowseProjectActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startBrowseChannel(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                BrowseChannelActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startChatMail(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                ChatMailActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startSaved(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                SavedActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startSettings(bundle: Bundle?) {
            val context = SwitApplication.createLocalizedContext()
            val intent = build(
                context,
                SettingsActivity::class.java, "data" to bundle
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * An empty excludeID is normalized to null before the request. The view-model callback
         * receives the company that remains, or null when none does. Only on null is the local
         * session wiped, and onCompanyUpdated runs in both cases after any wipe.
         */
        fun signOutAtCurrentCompany(
            excludeID: String? = null,
            onCompanyUpdated: suspend (Company?) -> Unit
        ) {
            // The request and its callback run inside the job that JobRegistry.launchIoJob starts,
            // not on the caller's thread.
            JobRegistry.launchIoJob {
                viewFlowViewModel.value.requestSignOutAtCurrentCompany(
                    if (excludeID.isNullOrEmpty()) null
                    else excludeID
                ) {
                    // The wipe order matters: the locale is stored first, then cancelScope stops
                    // the socket and network work. The database and token, company and user
                    // preferences are cleared only after that.
                    if (it == null) { //no company available
                        applyLocale(SwitApplication.createLocalizedContext())
                        // cancelScope ends by cancelling the calling coroutine's job. Any
                        // suspension after this point in the same coroutine, including inside
                        // onCompanyUpdated, throws CancellationException.
                        cancelScope()
                        AppDatabase.clearDatabase()
                        //clear sharedpref
                        AccessToken.clearToken()
                        Company.removeSharedPref()
                        User.clearUserPreference()
                    }
                    onCompanyUpdated(it)
                }
            }
        }

        // Switches to another company of the user if there is one, otherwise clears all local data
        fun signOutAtSocket(onCompanyUpdated: suspend (Company?) -> Unit) {
            // The old FCM token is read before any clearing, since AccessToken.clearToken() below
            // would otherwise remove it.
            JobRegistry.launchIoJob {
                val oldFCM = AccessToken.getFcmToken()
                // Despite its name, this holds a Company of the current user other than the
                // current one, or null when none exists.
                val countCompany = companionViewModel.value.getExcludedCompanyByUserID(User.getCurrentUserID())

                // The current company is deleted by Company.getCompanyKeyID() before
                // countCompany.saveSharedPref() runs. Reversing those steps would make the key
                // read refer to the replacement company. This branch restarts the session through
                // refreshUserSession and never calls onCompanyUpdated.
                if (countCompany != null) {
                    // if there is a company available, update shared pref base on that company

                    viewFlowViewModel.value.clearWsID()

                    //delete current company from db
                    companionViewModel.value.deleteCompany(Company.getCompanyKeyID())

                    //switch to other company
                    countCompany.saveSharedPref()
                    // The replacement company's token and user id are saved alongside it, so the
                    // next requests use that company's credentials.
                    countCompany.token.saveSharedPref()
                    with(User) { countCompany.userID.saveUserIDPref() }

                    // refreshUserSession clears notifications and restarts MainActivity once the
                    // user info for the new company has loaded.
                    refreshUserSession()
                } else {
                    // The no-company branch follows the same order as signOutAtCurrentCompany,
                    // adding a server-side FCM token delete before the local wipe.
                    applyLocale(SwitApplication.createLocalizedContext())
                    cancelScope()

                    //delete old token
                    if (oldFCM.isNotEmpty())
                        // An empty token is skipped, and the result callback is ignored, so the
                        // local wipe proceeds regardless of the outcome.
                        tokenViewModel.value.deleteFcmToken(oldFCM) { }
                    //clear data
                    AppDatabase.clearDatabase()
                    //clear sharedpref
                    AccessToken.clearToken()
                    Company.removeSharedPref()
                    User.clearUserPreference()

                    // Reached only when no other company exists; the callback always gets null
                    // here.
                    onCompanyUpdated(null)
                }
            }
        }

        /**
         * Runs synchronously on the caller's thread. It stores the locale, then clears the
         * database, the token, and the company and user preferences. Unlike the sign-out paths, it
         * does not call cancelScope or clear notifications.
         */
        fun clearLocalData(onCleared: () -> Unit) {
            saveLocale(SwitApplication.createLocalizedContext())
            AppDatabase.clearDatabase()
            AccessToken.clearToken()
            Company.removeSharedPref()
            User.clearUserPreference()
            // onCleared runs only after every clear call above has returned without throwing.
            onCleared.invoke()
        }

        /**
         * Clears notifications and the default shared preferences, then posts the callback to the
         * main dispatcher. The callback runs later on the main thread even if this method is
         * called from it.
         */
        fun userDeleteClearAll(callback: () -> Unit) {
            val context = SwitApplication.createLocalizedContext()
            //clear notification
            NotificationManagerCompat.from(context).cancelAll()

            //clear all data in shared pref
            try {
                // apply() writes to disk asynchronously. Any exception from getting or editing the
                // preferences is printed and swallowed, so the callback is still scheduled.
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().clear().apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A new CoroutineScope is created for each call and never kept, so nothing can cancel
            // this launch once it is posted.
            CoroutineScope(Dispatchers.Main).launch {
                callback.invoke()
            }
        }

        /**
         * Must be called from a coroutine. The dispatcher named "SingleDispatcher" is looked up in
         * Koin on every call.
         */
        suspend fun cancelScope() {
            val singleDispatcher: CoroutineDispatcher =
                KoinJavaComponent.getKoin().get(named("SingleDispatcher"))

            // The socket is disconnected first, then the network dispatcher's queued and running
            // calls are cancelled, before any coroutine cancellation.
            SocketManager.getInstance().disconnectClient()

            //cancel retrofit manager
            BaseRepo.retrofitDispatcher.cancelAll()

            singleDispatcher.cancel()
            coroutineContext[singleDispatcher.key]?.cancel()
            coroutineContext[Dispatchers.IO.key]?.cancel()
            coroutineContext[Dispatchers.Default.key]?.cancel()
            coroutineContext[Dispatchers.Unconfined.key]?.cancel()
            coroutineContext[Dispatchers.Main.key]?.cancel()
            // Cancels the job of the coroutine that called cancelScope. Code after the call still
            // runs until its next suspension point, where CancellationException is thrown.
            coroutineContext.cancel()
        }

        /**
         * Each view model is resolved from Koin on its first .value access and then reused.
         * Kotlin's default lazy is synchronized, so concurrent first accesses resolve it only
         * once.
         */
        private val companionViewModel =
            lazy { KoinJavaComponent.getKoin().get<CompanyViewModel>(CompanyViewModel::class, null, null) }
        private val viewFlowViewModel =
            lazy { KoinJavaComponent.getKoin().get<ViewFlowViewModel>(ViewFlowViewModel::class, null, null) }
        private val workspaceViewModel =
            lazy { KoinJavaComponent.getKoin().get<WorkspaceViewModel>(WorkspaceViewModel::class, null, null) }
        private val tokenViewModel =
            lazy { KoinJavaComponent.getKoin().get<TokenViewModel>(TokenViewModel::class, null, null) }
        private val userViewModel =
            lazy { KoinJavaComponent.getKoin().get<UserViewModel>(UserViewModel::class, null, null) }
    }

}
