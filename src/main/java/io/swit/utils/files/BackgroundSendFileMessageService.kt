/*
 * Runs file uploads in a started service, switched to the foreground on Android O and newer.
 * startUploadService packs the upload parameters into a nested bundle, with the attachments as a
 * JSON string, and starts the service. onStartCommand then works on an IO coroutine: it rebuilds a
 * SendInfo, records the upload in workings, inserts previews through the chat or comment view
 * model, and hands the files to FileUtils with a callback holding this service. Cancel bundles
 * arrive either through onStartCommand, from the progress notification's action, or through
 * onBind, from bindCancelService. finishUpload and cancelUpload remove entries from workings and
 * stop the service once it is empty.
 */
package io.swit.utils.files
import kotlinx.coroutines.Dispatchers

import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf

import app.attachment.SendAttachment
import app.attachment.SendInfo
import app.compat.RuntimeUtils
import app.dialog.JobRegistry
import app.database.converter.TypeTokens

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.RoutePath
import io.swit.functions.main.MainActivity
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.ViewFlowViewModel

import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackgroundSendFileMessageService : Service() {

    /**
     * One entry per upload in progress, kept in workings. uuID is the upload uuid, whose hash is
     * also its notification id. parentID is the channel id, or the project id when the channel id
     * is empty. onDestroy reads type to decide which entries get their pending chats deleted.
     */
    data class WorkingInfo(
        var uuID: String = "",
        var parentID: String = "",
        var type: Int = 0
    )

    companion object Launcher {
        /**
         * The channel's name is its id. Below O nothing is created. startUploadService calls this
         * on every start, so the channel exists before startForeground and the progress
         * notifications post to it.
         */
        fun createNotificationChannel(id: String) {
            val notificationManager = NotificationManagerCompat.from(SwitApplication.appContextHelper.createLocalizedContext())
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val serviceChannel = android.app.NotificationChannel(
                    id, id,
                    android.app.NotificationManager.IMPORTANCE_LOW
                )
                notificationManager.createNotificationChannel(serviceChannel)
            }
        }

        /**
         * The bundle keys written here must match those read in buildUploadInfo. Three of them are
         * renamed: parentMsgID is stored as "parentID", projectID as "prjID" and approvalID as
         * "approvalId". With no argument, type is 999, which startUpload treats as a channel
         * upload.
         */
        fun startUploadService(
            type: Int = 999,
            wsID: String = "",
            chID: String = "",
            parentMsgID: String = "",
            uuid: String = "",
            message: String = "",
            uploadUris: ArrayList<ChatAttachment> = ArrayList(),
            projectID: String = "",
            wsDomain: String = "",
            approvalID: String = ""
        ) {
            createNotificationChannel("SwitFileUploadNotification")
            val context = SwitApplication.appContextHelper.createLocalizedContext()
            val managerIntent = Intent(context, BackgroundSendFileMessageService::class.java)
            // A Uri is turned into a string so the list can go through Gson into the bundle;
            // buildUploadInfo parses the strings back into Uris.
            val updatedUploadUris = arrayListOf<SendAttachment>()
            uploadUris.forEach {
                updatedUploadUris.add(
                    SendAttachment(
                        uri = it.uri.toString(),
                        isGoogleDrive = it.isGoogleDrive
                    )
                )
            }
            val input = bundleOf(
                "type" to type,
                "wsID" to wsID,
                "chID" to chID,
                "uuid" to uuid,
                "message" to message,
                "uploadUris" to TypeTokens.gson.toJson(updatedUploadUris),
                "parentID" to parentMsgID,
                "prjID" to projectID,
                "wsDomain" to wsDomain,
                "approvalId" to approvalID
            )

            // onStartCommand reads the uuid from this nested bundle to register the coroutine, and
            // buildUploadInfo reads the other fields from it.
            managerIntent.putExtra("backgroundSendInfo", input)
            // From Android O onward, startForegroundService requires the service to call
            // startForeground soon after it starts, which onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(managerIntent)
            } else {
                context.startService(managerIntent)
            }
        }

        /**
         * uuIDHash is both the PendingIntent request code and the notification id. For the same
         * uuid it equals the progress notification's id, so this notification replaces that one.
         * FLAG_UPDATE_CURRENT swaps in the new path extra if a PendingIntent with that request
         * code already exists.
         */
        private fun showFailureNotification(path: String, uuIDHash: Int) {
            val context = SwitApplication.appContextHelper

            val notificationIntent = Intent(
                context.createLocalizedContext(), MainActivity::class.java
            )
            notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            notificationIntent.putExtra("path", path)
            val pendingIntent = PendingIntent.getActivity(
                context.createLocalizedContext(), uuIDHash, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notiBuilder = NotificationCompat
                .Builder(
                    context.getInstance(),
                    "SwitFileUploadNotification"
                )
            notiBuilder.setContentTitle(
                context.getInstance().getString(
                    R.string.fileUploadCancel
                )
            )
            notiBuilder.setWhen(Date().time)
            notiBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
            notiBuilder.setShowWhen(true)
            notiBuilder.setGroup("SwitFileUploadNotification")
            notiBuilder.setOnlyAlertOnce(true)
            notiBuilder.setAutoCancel(true)
            notiBuilder.setContentIntent(pendingIntent)
            val builtNoti = notiBuilder.build()
            val noti = NotificationManagerCompat.from(context.getInstance())
            noti.notify(uuIDHash, builtNoti)
        }

        /**
         * With notiID -1, no cancel bundle is attached and no failure notification is shown, so
         * onBind runs with isNetworkConnect true and does nothing else. Any other notiID sends the
         * same bundle keys as the progress notification's cancel action. The bind flags are 0,
         * without BIND_AUTO_CREATE, so this bind does not create the service.
         */
        fun bindCancelService(notiID: Int, uuid: String, path: RoutePath?) {
            val context = SwitApplication.appContextHelper.createLocalizedContext()

            val cancelService = Intent(context, BackgroundSendFileMessageService::class.java)
            // The system keeps one binding per intent, extras aside, and calls onBind only for the
            // first; the uuid as data gives each upload its own binding, so its bundle arrives.
            cancelService.data = Uri.fromParts("upload", uuid, null)
            cancelService.putExtra("isNetworkConnect", true)

            if (notiID != -1) {
                val routePath = TypeTokens.gson.toJson(path)
                val data = bundleOf("notiID" to notiID,
                    "uuID" to uuid,
                    "path" to routePath)
                cancelService.putExtra("cancelBundle", data)

                showFailureNotification(routePath, notiID)
            }

            // onBind returns null, so on API 28 and later onNullBinding fires and the connection
            // is released at once. The binding exists only to deliver the intent to onBind.
            context.bindService(cancelService, object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    context.unbindService(this)
                }

                override fun onServiceDisconnected(name: ComponentName?) {}

                override fun onNullBinding(name: ComponentName?) {
                    context.unbindService(this)
                }
            }, 0)
        }

        /**
         * Notification ids are Ints, so the string id is reduced with hashCode(), the same number
         * RuntimeUtils.stringHash gives elsewhere.
         */
        fun showProgressNotification(notificationID: String, routePath: RoutePath, max: Int, current: Int, isSessionUpload: Boolean = false) {
            // 알림 ID는 Int이므로 문자열 ID를 해시값으로 변환
            val convertedHash = notificationID.hashCode()
            // The route is sent as JSON so cancelUpload can pass it to the failure notification,
            // which hands it to MainActivity as "path".
            val infoStr = TypeTokens.gson.toJson(routePath)

            val cancelBundle = bundleOf("notiID" to convertedHash,
                "uuID" to notificationID,
                "path" to infoStr)

            val context = SwitApplication.appContextHelper
            val cancelService = Intent(context.createLocalizedContext(), BackgroundSendFileMessageService::class.java)
                .putExtra("cancelBundle", cancelBundle)
            // Each progress notification uses its own id as the request code, so the cancel action
            // on a notification carries that upload's bundle.
            val pendingIntent = PendingIntent.getService(context.createLocalizedContext(), convertedHash, cancelService, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)


            // A session upload shows a percentage and any other upload shows a count. For example,
            // current 37 gives "(37%)", while max 5 and current 2 give "(2 / 5)".
            val progressContentText =
                if (isSessionUpload) context.createLocalizedContext().getString(R.string.fileUploading) + " ($current%)"
                else context.createLocalizedContext().getString(R.string.fileUploading) + " ($current / $max)"

            val notiBuilder = NotificationCompat
                .Builder(
                    context.createLocalizedContext(),
                    "SwitFileUploadNotification"
                )
            notiBuilder.setContentText(
                progressContentText
            )
            // The progress bar is determinate, with current measured against max. It therefore
            // uses the same unit as the text above: a percent for a session upload, a file count
            // otherwise.
            notiBuilder.setProgress(max, current, false)
            notiBuilder.setWhen(Date().time)
            notiBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
            notiBuilder.setShowWhen(true)
            notiBuilder.setGroup("SwitFileUploadNotification")
            notiBuilder.setOnlyAlertOnce(true)
            notiBuilder.addAction(R.drawable.ic_cancel_parse_image, context.createLocalizedContext().getString(R.string.cancel), pendingIntent)
            val builtNoti = notiBuilder.build()
            val noti = NotificationManagerCompat.from(context.createLocalizedContext())
            // Posting under the same hashed id replaces the previous progress notification for
            // this upload instead of stacking a new one.
            noti.notify(convertedHash, builtNoti)
        }
    }

    /**
     * Missing strings become "", and a missing type becomes 0 through getInt. This method also
     * adds the upload to workings, so calling it twice for one intent would record the same uuid
     * twice. Example: chID "" and prjID "p1" record parentID "p1", while chID "c1" records "c1".
     */
    private fun buildUploadInfo(intent: Intent?): SendInfo {
        val bundle = intent?.getBundleExtra("backgroundSendInfo") ?: bundleOf()
        val type = bundle.getInt("type")
        val wsID = bundle.getString("wsID") ?: ""
        val chID = bundle.getString("chID") ?: ""
        val wsDomain = bundle.getString("wsDomain") ?: ""
        val uuID = bundle.getString("uuid") ?: ""
        val message = bundle.getString("message") ?: ""

        // 번들에 JSON으로 담긴 첨부 목록을 복원
        val list = TypeTokens.gson.fromJson<ArrayList<SendAttachment>>(bundle.getString("uploadUris"), TypeTokens.dataListType) as ArrayList<SendAttachment>
        val updatedUploadUris = arrayListOf<ChatAttachment>()
        list.forEach {
            updatedUploadUris.add(ChatAttachment(uri = Uri.parse(it.uri), isGoogleDrive = it.isGoogleDrive))
        }
        val parentID = bundle.getString("parentID") ?: ""
        val prjID = bundle.getString("prjID") ?: ""
        val approvalID = bundle.getString("approvalId") ?: ""

        val targetID = if (chID.isEmpty()) prjID else chID
        workings.add(WorkingInfo(uuID = uuID, parentID = targetID, type = type))

        return SendInfo(
            type = type,
            wsID = wsID,
            chID = chID,
            uploadUris = updatedUploadUris,
            uuid = uuID,
            message = message,
            parentID = parentID,
            projectID = prjID,
            wsDomain = wsDomain,
            approvalID = approvalID
        )
    }

    /**
     * Picks the preview target by type code. Only the chat branch receives the coroutine scope.
     * Every branch returns the SendInfo it was given.
     */
    private suspend fun insertAttachmentPreviews(
        info: SendInfo,
        scope: CoroutineScope
    ): SendInfo {

        when {
            // 태스크 첨부 이동(993)은 미리보기를 넣지 않음
            info.type == 993 -> {}
            // 995, 999: 채팅 업로드
            info.type == 995 || info.type == 999 -> {
                val chatViewUpdate = chatViewModel

                chatViewUpdate.insertAssetPreviewChat(
                    uuid = info.uuid,
                    message = info.message,
                    assets = info.uploadUris,
                    chID = info.chID,
                    wsID = info.wsID,
                    scope = scope
                )
            }
            // 996: 결재 코멘트
            info.type == 996 -> {
                // Comment previews take CommentAttachment, so each ChatAttachment is copied,
                // keeping its uri and Google Drive flag.
                val commentViewUpdate = commentViewModel
                val attachments = arrayListOf<CommentAttachment>()
                info.uploadUris.forEach {
                    val commentAttachment = CommentAttachment(uri = it.uri, isGoogleDrive = it.isGoogleDrive)
                    attachments.add(commentAttachment)
                }

                // Previews for this type hang under approvalID, not parentID, unlike the else
                // branch below.
                commentViewUpdate.insertAssetPreviewComment(
                    uuid = info.uuid,
                    message = info.message,
                    parentID = info.approvalID,
                    assets = attachments
                )

                return info
            }
            else -> {
                // Every type code not matched above lands here, with the preview placed under
                // info.parentID.
                val commentViewUpdate = commentViewModel
                val attachments = arrayListOf<CommentAttachment>()
                info.uploadUris.forEach {
                    val commentAttachment = CommentAttachment(uri = it.uri, isGoogleDrive = it.isGoogleDrive)
                    attachments.add(commentAttachment)
                }

                commentViewUpdate.insertAssetPreviewComment(
                    uuid = info.uuid,
                    message = info.message,
                    parentID = info.parentID,
                    assets = attachments
                )
            }
        }

        return info
    }

    /**
     * Sets flags on the view models before starting the transfer. isChannel is true only for 999,
     * and isWorkSpaceViewFlow is true only for 998, 1000 and 997.
     */
    private fun startUpload(info: SendInfo) {
        chatViewModel.isChannel = info.type == 999
        commentViewModel.isWorkSpaceViewFlow = (info.type == 998)
                    || (info.type == 1000)
                    || (info.type == 997)

        // Membership in this list sets isWorkspace for FileUtils.uploadAssetFiles.
        val messageTypeCodeList = arrayListOf(1000, 996, 997, 994, 998)


        // The id list has three layouts. With a wsID it is [wsID, targetID, parentID, uuid]. For
        // 996 without a wsID it is [approvalID, approvalID, uuid]. Otherwise it is [targetID,
        // parentID, uuid]. Example: wsID "w", target "c", parent "m", uuid "u" gives [w, c, m, u].
        val infoStr = RoutePath(
            info.getTypeName(),
            arrayListOf<String>().apply {
                if (info.wsID.isNotEmpty()) {
                    add(info.wsID)
                    add(info.getTargetID())
                    add(info.parentID)
                    add(info.uuid)
                } else if (info.type == 996) {
                    add(info.approvalID)
                    add(info.approvalID)
                    add(info.uuid)
                } else {
                    add(info.getTargetID())
                    add(info.parentID)
                    add(info.uuid)
                }
            }, "", true
        )

        // 첨부파일을 이동하는 경우
        if (info.type == 993) {
            // Only this branch posts a first progress notification here, with max equal to the
            // number of files and current 0. For example, 4 files show "(0 / 4)".
            infoStr.isTaskAttachmentMove = true
            showProgressNotification(info.uuid, infoStr, info.uploadUris.size, 0)
            FileUtils.uploadTaskAttachments(
                uploadList = info.uploadUris.map { it.uri },
                uuid = info.uuid,
                routePath = infoStr,
                callback = UpdateTaskAssetLambda(this, info, infoStr)
            )
        } else {
            // isAsset is false for 996, 995 and 994 and true for every other type.
            FileUtils.uploadAssetFiles(
                assetsUri = info.uploadUris.map { it.uri },
                uuid = info.uuid,
                isWorkspace = messageTypeCodeList.contains(info.type),
                isAsset = !arrayOf(996, 995, 994).contains(info.type),
                route = infoStr,
                onComplete = UploadedFileMessageCallback(info, this, infoStr)
            )
        }
    }

    /**
     * Removes the upload from workings and cancels its job registered under the same uuid. notiTID
     * is the id of the completion notification, which replaces a notification posted under the
     * same id, and its tap opens MainActivity with the route JSON. The service stops only after
     * the last upload in workings finishes.
     */
    fun finishUpload(currentID: String, notiTID: Int, size: Int, infoStr: RoutePath) {
        workings.removeAt(workings.indexOfFirst { it.uuID == currentID })
        JobRegistry.cancelById(currentID)

        val context = SwitApplication.appContextHelper

        val notificationIntent = Intent(
            context.createLocalizedContext(), MainActivity::class.java
        )
        notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        notificationIntent.putExtra("path", TypeTokens.gson.toJson(infoStr))
        val pendingIntent = PendingIntent.getActivity(
            context.createLocalizedContext(), notiTID, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        val notiBuilder = NotificationCompat
            .Builder(
                applicationContext,
                "SwitFileUploadNotification"
            )
        // The size appears twice to mark completion. For example, size 3 shows "(3 / 3)".
        notiBuilder.setContentText(
            getString(R.string.fileUploadComplete) +
                    " ($size / $size)"
        )
        notiBuilder.setWhen(Date().time)
        notiBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
        notiBuilder.setShowWhen(true)
        notiBuilder.setGroup("SwitFileUploadNotification")
        notiBuilder.setOnlyAlertOnce(true)
        notiBuilder.setContentIntent(pendingIntent)
        notiBuilder.setAutoCancel(true)
        val builtNoti = notiBuilder.build()
        val noti = NotificationManagerCompat.from(applicationContext)
        noti.notify(notiTID, builtNoti)

        if (workings.isEmpty()) {
            stopSelf()
        }
    }

    /**
     * Each view model is fetched from Koin's global context on first access, not when the service
     * is created.
     */
    private val viewFlowViewModel: ViewFlowViewModel by lazy { org.koin.core.context.GlobalContext.get().get(ViewFlowViewModel::class, null, null) }
    internal val chatViewModel: ChatViewModel by lazy { org.koin.core.context.GlobalContext.get().get(ChatViewModel::class, null, null) }
    internal val commentViewModel: CommentViewModel by lazy { org.koin.core.context.GlobalContext.get().get(CommentViewModel::class, null, null) }
    internal val fileUploadViewModel: FileUploadViewModel by lazy { org.koin.core.context.GlobalContext.get().get(FileUploadViewModel::class, null, null) }

    /**
     * Written from the IO coroutine in buildUploadInfo and read, removed from or cleared in
     * lifecycle callbacks on the main thread. Copy-on-write lets forEach in onBind and onDestroy
     * iterate a snapshot while another thread adds entries.
     */
    private val workings = CopyOnWriteArrayList<WorkingInfo>()

    /**
     * JobRegistry.cancelAll stops every registered job, while only the entry whose uuid matches
     * leaves workings. A missing notiID reads as 0 and a missing path is passed on as "".
     */
    internal fun cancelUpload(cancelInfo: Bundle) {
        JobRegistry.cancelAll()
        val notiID = cancelInfo.getInt("notiID")
        val currentID = cancelInfo.getString("uuID")
        val infoStr = cancelInfo.getString("path")

        showFailureNotification(infoStr ?: "", notiID)

        val index = workings.indexOfFirst { it.uuID == currentID }
        // indexOfFirst gives -1 when the uuid is not in workings, for example after finishUpload
        // already removed it; the range check then skips the removal.
        if (index in 0 until workings.size) {
            workings.removeAt(index)
        }
        if (workings.isEmpty()) {
            stopSelf()
        }
    }


    /**
     * An intent without isNetworkConnect true cancels every recorded upload's notification and
     * empties workings. bindCancelService always sets the flag, so its binds skip that and only
     * deliver the cancel bundle. The binder is always null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        intent?.let {
            if (!it.getBooleanExtra("isNetworkConnect", false)) {
                val notiManager = NotificationManagerCompat.from(applicationContext)
                workings.forEach {working ->
                    val target = working.uuID
                    notiManager.cancel(RuntimeUtils.stringHash(target))

                }
                workings.clear()
            }
            try {
                it.getBundleExtra("cancelBundle")?.let {
                    cancelUpload(it)
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        return null

    }

    /**
     * Uploads still in workings at destruction are abandoned. For 995 and 999, the pending chats
     * under the recorded parentID are deleted, and every leftover's notification is cancelled by
     * its hashed uuid.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (workings.isNotEmpty()) {
            workings.forEach {
                if (it.type == 995
                    || it.type == 999
                ) {
                    chatViewModel.allDeletePendingChat(it.parentID)
                }
                val notiManager = NotificationManagerCompat.from(applicationContext)
                notiManager.cancel(RuntimeUtils.stringHash(it.uuID))
            }
            workings.clear()
        }
    }

    /**
     * A cancel bundle from the progress notification's PendingIntent.getService is handled here
     * and starts nothing new. Any other intent either starts an upload or is this service's own
     * re-sent one-shot intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
         if (intent?.hasExtra("cancelBundle") == true) {
            cancelUpload(intent.getBundleExtra("cancelBundle") ?: bundleOf())
        } else {
            // An upload started with startForegroundService (O and newer) must call startForeground
            // at once; the re-sent "isOneShot" intent finds the service in the foreground already.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && intent?.getBooleanExtra("isOneShot", false) == false) {
                startForeground(
                    "SwitFileUploadNotification".hashCode(),
                    NotificationCompat.Builder(this, "SwitFileUploadNotification")
                        .setContentText(getString(R.string.fileUploading))
                        .setSmallIcon(R.drawable.ic_launcher_foreground)
                        .build()
                )
            }
            // The scope is not tied to the service lifecycle. The job registered under the uuid is
            // what finishUpload's cancelById and cancelUpload's cancelAll act on.
            CoroutineScope(Dispatchers.IO).launch {
                val isOneShot = intent?.getBooleanExtra("isOneShot", false) ?: false
                // A null intent, such as one from a system restart, starts no upload, and neither
                // does the re-sent one-shot intent.
                if (!isOneShot && intent != null) {

                    val notificationID = intent?.getBundleExtra("backgroundSendInfo")?.getString("uuid") ?: ""

                    // Registers this coroutine under the upload uuid before any work, so a cancel
                    // arriving during preview insertion or the upload can reach it.
                    JobRegistry.registerJob(notificationID, this)
                    val service = this@BackgroundSendFileMessageService

                    val info = service.buildUploadInfo(intent)

                    // The notification id is derived from the uuid so that progress, completion,
                    // failure and cancel all refer to the same notification.
                    info.notiID = RuntimeUtils.stringHash(info.uuid)

                    val sendInfo = service.insertAttachmentPreviews(info, this)

                    service.startUpload(sendInfo)
                    // The coroutine checks the same flag, so when this intent is delivered again
                    // it starts no second upload and adds nothing to workings.
                    intent?.putExtra("isOneShot", true)
                    // 인텐트 없이 재시작된 경우에는 다시 시작할 대상이 없음
                    intent?.let { service.startService(it) }
                }
            }

        }
        return super.onStartCommand(intent, flags, startId)

    }
}
