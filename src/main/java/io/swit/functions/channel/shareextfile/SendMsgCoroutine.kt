/*
 * Uploads the fragment's attachments and then sends a message that carries the returned file IDs,
 * updating a progress bar in the given dialog as it goes. run registers the scope with JobRegistry
 * and estimates the total byte size. If the fragment is a channel, it uploads at workspace level
 * through sendAttachments, first creating a DM with joinDm when the channel has no ID. Otherwise
 * it uploads at company level. On success, each path sends through chatViewModel, dismisses the
 * dialog and finishes the activity; on failure, it dismisses the dialog and shows an error dialog.
 */
package io.swit.functions.channel.shareextfile
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toFile

import android.widget.ProgressBar
import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.utils.files.FileUtils
import app.dialog.JobRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import utils.runWhenAttached
import app.utils.wrapAsRichText

/**
 * Body of the coroutine launched by ShareExternalFileFragment's sendMsg.
 */
class SendMsgCoroutine(
    private val scope: CoroutineScope,
    private val tag: String,
    private val fragment: ShareExternalFileFragment,
    private val dialog: AlertDialog,
    private val messageText: String
) {
    fun run() {
        // Registering the scope under the tag lets JobRegistry.cancelAll, which the close listener
        // calls, cancel this upload.
        JobRegistry.registerJob(tag, scope)

        // Google Drive attachments are left out of the byte estimate; toFile throws for any URI
        // whose scheme is not file.
        val fileList = fragment.attachments.filter { !it.isGoogleDrive }
        // The estimate is the summed file length, so files of 300 and 700 bytes give 1000.
        val estimateSize = fileList.fold(0L) { acc, a -> acc + a.uri.toFile().length() }

        if (fragment.isChannel) {
            // The ID is held in a Ref so the joinDm callback can replace it with the new DM's ID
            // before sendAttachments reads it.
            val channelID = Ref.ObjectRef<String>().apply { element = fragment.currentChannel!!.chID }
            // A null or empty ID means no DM exists yet, so one is joined with the first member,
            // or with an empty string if there are no members.
            if (fragment.currentChannel?.chID.isNullOrEmpty()) {
                // create dm first
                fragment.joinedChannelViewModel.joinDm(
                    fragment.currentWorkspace!!.wsDomain,
                    fragment.currentChannel!!.members?.firstOrNull() ?: "",
                ) {
                    // On any result other than OnSuccess, the dialog is closed and an error is
                    // shown.
                    when (it) {
                        is ResultState.OnSuccess -> {
                            channelID.element = (it.response as Channel).chID
                            sendAttachments(fragment, dialog, channelID, messageText, tag, estimateSize)
                        }
                        else -> fragment.runWhenAttached {
                            dialog.dismiss()
                            fragment.showErrorDialog()
                        }
                    }
                }
            } else {
                // The channel already has an ID, so the upload starts at once.
                sendAttachments(fragment, dialog, channelID, messageText, tag, estimateSize)
            }
        } else {
            // company level
            FileUtils.companyLevelFileUpload(
                fragment.attachments.map { it.uri },
                {
                    // Upload failure: the progress dialog is dismissed and an error dialog is
                    // shown through runWhenAttached.
                    fragment.runWhenAttached {
                        dialog.dismiss()
                        fragment.showErrorDialog()
                    }
                },
                { uploadSize: Int ->
                    val uploadPercent =
                        (uploadSize.toFloat() / fragment.attachments.size.toFloat() * 100).toInt()
                    // Progress by file count over all attachments, Drive ones included, so 1 of 4
                    // gives 25.
                    dialog.findViewById<ProgressBar>(R.id.pb_file_upload)!!.progress = uploadPercent
                },
                { uploadSize: Long ->
                    val size = if (estimateSize == 0L) 1L else estimateSize
                    // Progress as a percentage of the estimated size. An estimate of zero is
                    // swapped for 1 to avoid dividing by zero.
                    dialog.findViewById<ProgressBar>(R.id.pb_file_upload)!!.progress =
                        (uploadSize * 100 / size).toInt()
                },
                { fileIDs ->
                    fragment.chatViewModel.sendMsgByChID(
                        fragment.currentChannel!!.chID,
                        if (messageText.isEmpty()) "" else messageText.wrapAsRichText(),
                        tag,
                        fileIDs.values.toList()
                    )

                    dialog.dismiss()
                    fragment.finishBaseActivity()
                }
            )
        }
    }

    companion object {
        /**
         * Uploads every attachment to the current workspace, then sends the message to
         * channelID.element with the file IDs; empty text is sent as an empty string instead of
         * being wrapped.
         */
        fun sendAttachments(
            fragment: ShareExternalFileFragment,
            dialog: AlertDialog,
            channelID: Ref.ObjectRef<String>,
            messageText: String,
            tag: String,
            estimateSize: Long,
        ) {
            // The callbacks here come in the order failure, success, file count, bytes, which
            // differs from the company-level call's order of failure, file count, bytes, success.
            FileUtils.workspaceLevelUploadFile(
                fragment.currentWorkspace!!.wsID,
                fragment.attachments.map { it.uri },
                {
                    fragment.runWhenAttached {
                        dialog.dismiss()
                        fragment.showErrorDialog()
                    }
                },
                { fileIDs: Map<String, String> ->
                    fragment.chatViewModel.sendMsgByChID(
                        channelID.element,
                        if (messageText.isEmpty()) "" else messageText.wrapAsRichText(),
                        tag,
                        fileIDs.values.toList()
                    )

                    dialog.dismiss()
                    fragment.finishBaseActivity()
                },
                { uploadSize: Int ->
                    val uploadPercent =
                        (uploadSize.toFloat() / fragment.attachments.size.toFloat() * 100).toInt()
                    // Same count-based percentage as the company-level path, for example 2 of 5
                    // attachments gives 40.
                    dialog.findViewById<ProgressBar>(R.id.pb_file_upload)!!.progress = uploadPercent
                },
                { uploadSize: Long ->
                    val size = if (estimateSize == 0L) 1L else estimateSize
                    // Percentage of the estimated size, e.g. 500 of 1000 bytes gives 50.
                    dialog.findViewById<ProgressBar>(R.id.pb_file_upload)!!.progress =
                        ((uploadSize * 100) / size).toInt()
                }
            )
        }
    }
}
