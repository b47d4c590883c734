package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.LabelBinding3
import app.utils.onClick

/**
 * Action handler that configures and displays the mail sheet dialog with interactive controls.
 *
 * Sets up a bottom sheet dialog with mail management options including delete functionality.
 * Implements debounced click handling for mail deletion and dismisses the dialog
 * after the delete request.
 *
 * @property fragment Reference to the TaskMailDetailFragment for data access and operations.
 */
internal class BindMailSheetAction(private val fragment: TaskMailDetailFragment) : Function2<LabelBinding3, BottomSheetDialog, Unit> {
    override fun invoke(
        it: LabelBinding3,
        sheetDialog: BottomSheetDialog,
    ) {
        // Content must be set before the lookup below, or the delete container will not be found.
        sheetDialog.setContentView(R.layout.mail_sheet)

        // The non-null assertion throws if the mail_sheet layout lacks the delete container.
        // Debouncing prevents duplicate delete requests from rapid taps.
        sheetDialog.findViewById<View>(R.id.mailSheet_containerDelete)!!.onClick {
            // Only the first attached mail is deleted; an empty list throws here. MailDetailLoader
            // handles the result after the request.
            fragment.assetViewModel.deleteMail(
                fragment.args.wsID,
                fragment.args.taskID,
                fragment.attachedMails[0].objectID,
                "task",
                MailDetailLoader(fragment),
            )

            // Dismissed right after the request is sent, without waiting for the result.
            sheetDialog.dismiss()
        }

        // Display the sheet.
        sheetDialog.show()
    }
}
