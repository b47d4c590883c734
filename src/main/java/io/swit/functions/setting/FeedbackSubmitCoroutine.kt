/*
 * Submits feedback, then uploads its attached files one at a time, and reports the final outcome
 * through the fragment's checkPermissionAndSubmit. sendFeedback hands a feedback ID to the success
 * callback, and each file upload is tied to that ID. A failed send reports false at once. While
 * files upload, a non-cancelable progress dialog is shown, and the upload coroutine is kept in
 * subscriptionJob so that it can be stopped.
 */
package io.swit.functions.setting

import app.filebox.navigation.FeedbackSubjectClickListener
import app.filebox.navigation.FeedbackUploadProgressListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.DialogProgressBinding
import org.jetbrains.anko.runOnUiThread
import io.swit.common.helpers.CoroutineLauncher
import io.swit.R
import kotlin.jvm.internal.Ref

/** 反馈提交 */
internal class FeedbackSubmitCoroutine(
    private val fragment: SelectFeedSubjectFragment,
    private val dialog: BottomSheetDialog,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        with(fragment) {
            feedbackViewModel.sendFeedback(
                data.rate,
                data.getCode(),
                data.msg,
                callBack = { feedbackId: String ->
                    val files = feedbackArgs.files
                    if (files.isNullOrEmpty()) {
                        // With no attachments the feedback is already complete, so success is
                        // reported immediately.
                        checkPermissionAndSubmit(true)
                    } else {
                        requireContext().runOnUiThread {
                            // The unqualified dialog here is the fragment's, and it is assigned
                            // the shown progress dialog. The constructor's bottom sheet is passed
                            // separately to the cancel listener below.
                            dialog = MaterialAlertDialogBuilder(
                                requireContext(),
                                R.style.Theme_AppCompat_Dialog_Alert,
                            ).apply {
                                val binding = DialogProgressBinding.inflate(layoutInflater)
                                setTitle(getString(R.string.rep_fd_dia_title))
                                setMessage(getString(R.string.rep_fd_dia_msg))
                                setView(binding.root)
                                setPositiveButton(
                                    getString(R.string.cancel),
                                    FeedbackSubjectClickListener(fragment, this@FeedbackSubmitCoroutine.dialog),
                                )
                                setCancelable(false)
                            }.show()
                        }

                        // Uploads run one after another on a background coroutine. The job is
                        // stored so that the failure path can cancel it.
                        subscriptionJob = CoroutineLauncher.runAsync {
                            // Shared by the progress listener and the per-upload callback, which
                            // writes the latest progress value into it.
                            val progress = Ref.LongRef()
                            val uploadFiles = feedbackArgs.files!!
                            for (index in uploadFiles.indices) {
                                val uploaded = feedbackViewModel.uploadFeedbackFile(
                                    uploadFiles[index],
                                    feedbackId,
                                    FeedbackUploadProgressListener(fragment, progress),
                                ) { progress.element = it }

                                // Only a retrofit Response with a success status counts as
                                // uploaded. Any other result takes the failure branch.
                                if ((uploaded as? retrofit2.Response<*>)?.isSuccessful == true) {
                                    // Success is reported once, after the last file. For example,
                                    // with three files only index 2 dismisses the dialog and
                                    // reports true.
                                    if (index == feedbackArgs.files!!.size - 1) {
                                        dialog?.dismiss()
                                        checkPermissionAndSubmit(true)
                                    }
                                } else {
                                    // The first failed upload closes the dialog, cancels the
                                    // upload job and reports false.
                                    dialog?.dismiss()
                                    subscriptionJob?.cancel()
                                    checkPermissionAndSubmit(false)
                                }
                            }
                        }
                    }
                },
                error = { checkPermissionAndSubmit(false) },
            )
        }
    }
}
